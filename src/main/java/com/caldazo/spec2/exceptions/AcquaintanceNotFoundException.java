package com.caldazo.spec2.exceptions;

/**
 * 查询一个没有熟人的人的最佳熟人时抛出该异常。
 */
public abstract class AcquaintanceNotFoundException extends Exception {
    
    /**
     * 输出一次AcquaintanceNotFoundException异常的信息。
     * 第一项是"anf"表示异常的tag，这是固定的。
     * 第二项是该异常的编号，从1开始。
     * 第三项是你要查询的没有熟人的人的id。
     * 第四项是该id在所有的AcquaintanceNotFoundException异常中的个数。
     */
    public abstract void print();
}
