package com.solvalor.external.model;

import java.util.ArrayList;

/**
 * One topic of the esport template list: its name and the names of its templates.
 */
public class TopicEsportTemplate {
    public String topic;
    public ArrayList<String> idList;
}
