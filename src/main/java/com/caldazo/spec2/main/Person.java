/*
 * Declares a person with an id, a name and an age, comparable to other persons, who can test a
 * direct link to another person, read that link's value, add to a social value and list its
 * messages and received messages.
 */
package com.caldazo.spec2.main;

import java.util.List;

public interface Person extends Comparable<Person> {
    
    /*
     * 返回id。
     */
    int getId();
    
    /*
     * 获得名字。
     */
    String getName();
    
    /*
     * 获得年龄。
     */
    int getAge();

    /**
     * 判断两个人是否相等。
     */
    @Override
    boolean equals(Object obj);
    
    /**
     * 判断两人有没有直接联系。
     */
    boolean isLinked(Person person);
    
    /**
     * 获得这两个人的边权值。
     */
    int queryValue(Person person);
    
    /**
     * 给社交值增加一个值。
     */
    void addSocialValue(int num);
    
    /**
     * 获得这个人的社交值。
     */
    int getSocialValue();
    
    /**
     * 获得这个人的消息。
     */
    List<Message> getMessages();
    
    /**
     * 获得这个人收到的消息。
     */
    List<Message> getReceivedMessages();
}
