/*
 * Pairs a topic name with a list of strings. The constructor and setStringList keep the caller's
 * list reference rather than a copy, so later edits to that list show up here.
 */
package com.welnevia.motorcycle.mode;

import java.util.List;

public class TopicMode {
    private String topicName;
    private List<String> stringList;

    public TopicMode(String topicName, List<String> stringList) {
        this.topicName = topicName;
        this.stringList = stringList;
    }

    public List<String> getStringList() {
        return stringList;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
