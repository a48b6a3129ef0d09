package com.caldazo.spec2.exceptions;

/**
 * 查询一个不存在的消息id时抛出该异常。
 */
public abstract class MessageIdNotFoundException extends Exception {
    
    /**
     * 输出一次MessageIdNotFoundException异常的信息。
     * 第一项是"minf"表示异常的tag，这是固定的。
     * 第二项是该异常的编号，从1开始。
     * 第三项是你要查询的不存在的id。
     * 第四项是你要查询的不存在的id在所有的MessageIdNotFoundException异常中的个数。
     */
    public abstract void print();
}
