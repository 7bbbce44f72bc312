/*
 * Stores and reads topics and their messages in the local provider through one ContentResolver.
 * Reads copy cursor columns, by their position in the projection, into Topic and Message objects.
 * saveMessage first calls getMessageExist to look up the message code and inserts only when no row
 * has it, so a message received twice is stored once.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.ralleria.wheel.businessObject.Message;
import com.ralleria.wheel.businessObject.MessageList;
import com.ralleria.wheel.businessObject.Topic;
import com.ralleria.wheel.businessObject.TopicList;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.User;

public class MqttModel {
    /**
     * Set by the constructor and shared by every method; each method opens and closes its own
     * cursor.
     */
    ContentResolver cr;

    public MqttModel(ContentResolver contentResolver){
        cr=contentResolver;
    }
    /**
     * Returns all topics with no filter or sort, building one Topic per row.
     */
    public TopicList getTopic(){
        TopicList topicList = new TopicList();
        String[] topicTableProjection = {
                "topic_id",
                "topic_code",
                "topic_name"
        };
        Cursor cursor=cr.query(DataContract.MqttTopicEntry.CONTENT_URI, topicTableProjection, null, null, null);
        if (cursor.moveToFirst()){
            do {
                Topic topic =new Topic();
                topic.setTopicId(cursor.getInt(0));
                topic.setTopicCode(cursor.getString(1));
                topic.setTopicName(cursor.getString(2));
                topicList.add(topic);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return topicList;
    }
    /**
     * A row matches when its topic_code equals the topic's code, or when its topic_code equals the
     * user's emp id and created_by equals the topic's code. With topic code 42 and emp id 7, this
     * selects rows with topic_code '42' plus rows with topic_code '7' created by '42'. No sort
     * order is given.
     */
    public MessageList getMessage(Topic topic, User user){
        MessageList messageList =new MessageList();
        String[] messageTableProjection = {
                "message_code",
                "topic_code",
                "topic_name",
                "message",
                "created_by",
                "created_name",
                "timestamp"
        };
        // values are quoted and escaped so that they cannot alter the selection
        Cursor cursor=cr.query(DataContract.MqttMessageEntry.CONTENT_URI, messageTableProjection,
                "topic_code="+DatabaseUtils.sqlEscapeString(String.valueOf(topic.getTopicCode()))+" OR ("+
                        "topic_code="+DatabaseUtils.sqlEscapeString(String.valueOf(user.getEmpId()))+" and "+
                        "created_by="+DatabaseUtils.sqlEscapeString(String.valueOf(topic.getTopicCode()))+")",
                null, null);
        if (cursor.moveToFirst()){
            do {
                Message message =new Message();
                message.setMessageCode(cursor.getString(0));
                message.setTopicCode(cursor.getString(1));
                message.setTopicName(cursor.getString(2));
                message.setMessage(cursor.getString(3));
                message.setCreatedBy(cursor.getInt(4));
                message.setCreatedName(cursor.getString(5));
                message.setTimestamp(cursor.getString(6));
                messageList.add(message);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return messageList;
    }
    /**
     * Returns every stored row with the same message_code; an empty list means the code is not yet
     * stored.
     */
    public MessageList getMessageExist(Message msg){
        MessageList messageList =new MessageList();
        String[] messageTableProjection = {
                "message_code",
                "topic_code",
                "topic_name",
                "message",
                "created_by",
                "created_name",
                "timestamp"
        };
        Cursor cursor=cr.query(DataContract.MqttMessageEntry.CONTENT_URI, messageTableProjection,
                "message_code="+DatabaseUtils.sqlEscapeString(String.valueOf(msg.getMessageCode())),null, null);
        if (cursor.moveToFirst()){
            do {
                Message message =new Message();
                message.setMessageCode(cursor.getString(0));
                message.setTopicCode(cursor.getString(1));
                message.setTopicName(cursor.getString(2));
                message.setMessage(cursor.getString(3));
                message.setCreatedBy(cursor.getInt(4));
                message.setCreatedName(cursor.getString(5));
                message.setTimestamp(cursor.getString(6));
                messageList.add(message);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return messageList;
    }
    public void saveMessage(Message message){
        MessageList messageList=getMessageExist(message);
        // Inserting only when no row matches keeps message_code unique across repeated deliveries.
        // A duplicate is dropped without updating the stored row.
        if (messageList.getMessageArray().size()==0){
            ContentValues values = new ContentValues();
            // column_id, token and message_code all receive the message code.
            values.put("column_id", message.getMessageCode());
            values.put("token", message.getMessageCode());
            values.put("message_code", message.getMessageCode());
            values.put("topic_code", message.getTopicCode());
            values.put("message",message.getMessage());
            values.put("topic_name", message.getTopicName());
            values.put("created_by", message.getCreatedBy());
            values.put("created_name", message.getCreatedName());
            values.put("timestamp", message.getTimestamp());
            values.put("status", message.isStatus());
            // New messages start with is_synced set to 0, as do rows written by the master data
            // model.
            values.put("is_synced" ,0);
            cr.insert(DataContract.MqttMessageEntry.CONTENT_URI, values);
        }
    }
}
