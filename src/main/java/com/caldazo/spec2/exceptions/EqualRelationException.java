package com.caldazo.spec2.exceptions;

/**
 * 在两个已有关系的人之间增加关系时抛出该异常。
 */
public abstract class EqualRelationException extends Exception {
    
    /**
     * 输出一次EqualRelationException异常的信息。
     * 第一项是"er"表示异常的tag，这是固定的。
     * 第二项是该异常的编号，从1开始。
     * 第三项是两个id中较小的id，第四项是它在所有的EqualRelationException异常中的个数。
     * 第五项是较大的id，第六项是它在所有的EqualRelationException异常中的个数。
     */
    public abstract void print();
}
