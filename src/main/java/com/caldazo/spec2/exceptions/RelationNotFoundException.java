package com.caldazo.spec2.exceptions;

/**
 * 查询两个没有关系的人的关系时抛出该异常。
 */
public abstract class RelationNotFoundException extends Exception {
    
    /**
     * 输出一次RelationNotFoundException异常的信息。
     * 第一项是"rnf"表示异常的tag，这是固定的。
     * 第二项是该异常的编号，从1开始。
     * 第三项是两个id中较小的id，第四项是它在所有的RelationNotFoundException异常中的个数。
     * 第五项是较大的id，第六项是它在所有的RelationNotFoundException异常中的个数。
     */
    public abstract void print();
}
