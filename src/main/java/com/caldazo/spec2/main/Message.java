/*
 * Declares a message with an id, a type, a social value, two persons and a group, each read
 * through a getter, plus equality.
 */
package com.caldazo.spec2.main;

public interface Message {
    
    /**
     * 得到该消息的类型。
     */
    int getType();
    
    /**
     * 得到该消息的消息编号。
     */
    int getId();
    
    /**
     * 得到该消息的影响力值。
     */
    int getSocialValue();
    
    /**
     * 得到该消息的收发人1。
     */
    Person getPerson1();
    
    /**
     * 得到该消息的收发人2。
     */
    Person getPerson2();
    
    /**
     * 得到该消息的群组。
     */
    Group getGroup();
    
    /**
     * 判断两个消息是否相等。
     */
    @Override
    boolean equals(Object o);
}
