package com.caldazo.spec2.exceptions;

/**
 * 增加一个已经存在的人的id时抛出该异常。
 */
public abstract class EqualPersonIdException extends Exception {
    
    /**
     * 输出一次EqualPersonIdException异常的信息。
     * 第一项是"epi"表示异常的tag，这是固定的。
     * 第二项是该异常的编号，从1开始。
     * 第三项是你要增加的已经存在的id。
     * 第四项是你要增加的已经存在的id在所有的EqualPersonIdException异常中的个数。
     */
    public abstract void print();
}
