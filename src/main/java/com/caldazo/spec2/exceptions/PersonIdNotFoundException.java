package com.caldazo.spec2.exceptions;

/**
 * 查询一个不存在的人的id时抛出该异常。
 */
public abstract class PersonIdNotFoundException extends Exception {
    
    /**
     * 输出一次PersonIdNotFoundException异常的信息。
     * 第一项是"pinf"表示异常的tag，这是固定的。
     * 第二项是该异常的编号，从1开始。
     * 第三项是你要查询的不存在的id。
     * 第四项是你要查询的不存在的id在所有的PersonIdNotFoundException异常中的个数。
     */
    public abstract void print();
}
