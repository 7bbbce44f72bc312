/*
 * Renders chat messages in a list, one card per Message, with the card's colour and side set by
 * who wrote it. The constructor keeps the logged-in User, and getView compares each message's
 * creator with that user's employee id to pick the look. Name, text and timestamp are then copied
 * straight from the Message.
 */
package com.ralleria.wheel.massage;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Message;
import com.ralleria.wheel.common.utility.User;

import java.util.List;

public class MessageListAdapter extends ArrayAdapter<Message> implements Filterable {

    LayoutInflater inflater;


    User user;

    public MessageListAdapter(Context context, List<Message> messageList,User user) {
        super(context, 0, messageList);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.user=user;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.message_list_item, null);

        Message message = getItem(position);

        CardView cardView=(CardView) view.findViewById(R.id.card_view);
        LinearLayout lvLeft=(LinearLayout) view.findViewById(R.id.lvLeft);
        LinearLayout lvRight=(LinearLayout) view.findViewById(R.id.lvRight);

        // The user's own messages get the light green card and the right-hand block; any other
        // sender gets the orange card and the left-hand block.
        if(message.getCreatedBy() == user.getEmpId()){
            cardView.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
            lvRight.setVisibility(View.VISIBLE);
        }else{
            cardView.setBackgroundColor(Color.parseColor("#fc855a"));
            lvLeft.setVisibility(View.VISIBLE);
        }

        TextView txtEmpName = (TextView) view.findViewById(R.id.txtEmpName);
        TextView txtMsg = (TextView) view.findViewById(R.id.txtMsg);
        TextView txtDateTime = (TextView) view.findViewById(R.id.txtDateTime);

        txtDateTime.setText(message.getTimestamp());
        txtEmpName.setText(message.getCreatedName());
        txtMsg.setText(message.getMessage());

        return view;
    }

}
