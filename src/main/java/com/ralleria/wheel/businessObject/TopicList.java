/*
 * Holds topics in a mutable list and filters them by text, with each Topic deciding its own match.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class TopicList {
    ArrayList<Topic> topicArray = new ArrayList<Topic>();

    public ArrayList<Topic> getTopicArray() { return topicArray; }

    /**
     * Clears the existing list and copies the given topics into it, keeping references from
     * getTopicArray valid.
     */
    public void setTopicArray(ArrayList<Topic> topicArray) {
        this.topicArray.clear();
        for (Topic topic : topicArray){
            this.topicArray.add(topic);
        }
    }

    /**
     * Returns a new list of the topics whose filterTopicLike accepts the text, in their original
     * order; the topics themselves are shared.
     */
    public ArrayList<Topic> filterTopicByText(String text){
        ArrayList<Topic> filteredArray = new ArrayList<Topic>();
        for (Topic topic : topicArray) {
            if(topic.filterTopicLike(text)){
                filteredArray.add(topic);
            }
        }
        return filteredArray;
    }

    public void add(Topic topic) {
        topicArray.add(topic);
    }
}
