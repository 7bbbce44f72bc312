/*
 * Shows Topic objects as numbered rows, and stores each row's Topic as the tag of its
 * serial-number view so a click handler can get it back.
 */
package com.ralleria.wheel.massage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Topic;

import java.util.List;

public class TopicListAdapter extends ArrayAdapter<Topic> implements Filterable {

    LayoutInflater inflater;

    public TopicListAdapter(Context context, List<Topic> topics) {
        super(context, 0, topics);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.mqtt_topic_list_item, null);

        Topic topic = getItem(position);


        TextView txtSL = (TextView) view.findViewById(R.id.txtSL);
        TextView txtTopicName = (TextView) view.findViewById(R.id.txtTopicName);

        // Serial numbers are one-based: position 0 shows "1".
        txtSL.setText((position + 1) + "");
        txtTopicName.setText(topic.getTopicCode());
        // This call runs after the code is set, so the row ends up showing the topic name.
        txtTopicName.setText(topic.getTopicName());

        txtSL.setTag(topic);


        return view;
    }

}
