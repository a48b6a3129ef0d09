/*
 * Declares a group of persons with an id, whose members can be added, removed and tested, and
 * which reports its size, its value sum and the mean and variance of member ages, all as int.
 */
package com.caldazo.spec2.main;

public interface Group {
    
    /*
     * 返回群的id。
     */
    int getId();
    
    
    /**
     * 判断两个群组是否相等。
     */
    @Override
    boolean equals(Object g);
    
    /**
     * 向群里增加一个人。
     */
    void addPerson(Person p);
    
    /**
     * 询问这个人是否存在于这个群里。
     */
    boolean hasPerson(Person p);
    
    /**
     * 获取这个群组的价值和。
     */
    int getValueSum();
    
    /**
     * 获得这个群组成员的年龄的平均值。
     */
    int getAgeMean();
    
    /**
     * 计算这个群组的年龄方差。
     */
    int getAgeVar();
    

    /**
     * 从群里删掉一个人。
     */
    void delPerson(Person p);
    
    /**
     * 得到群人数。
     */
    int getSize();
}
