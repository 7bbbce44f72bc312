package com.ralleria.wheel.businessObject;

public class Topic {
    private int topicId;
    private String topicCode;
    private String topicName;

    public Topic() {
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Case-insensitive match of the text against the topic name or code.
     */
    public boolean filterTopicLike(String text) {
        text = text.toLowerCase();
        return (topicName != null && topicName.toLowerCase().contains(text)) ||
                (topicCode != null && topicCode.toLowerCase().contains(text));
    }

}
