package com.caldazo.spec2.main;

import com.caldazo.spec2.exceptions.AcquaintanceNotFoundException;
import com.caldazo.spec2.exceptions.EqualGroupIdException;
import com.caldazo.spec2.exceptions.EqualMessageIdException;
import com.caldazo.spec2.exceptions.EqualPersonIdException;
import com.caldazo.spec2.exceptions.EqualRelationException;
import com.caldazo.spec2.exceptions.GroupIdNotFoundException;
import com.caldazo.spec2.exceptions.MessageIdNotFoundException;
import com.caldazo.spec2.exceptions.PersonIdNotFoundException;
import com.caldazo.spec2.exceptions.RelationNotFoundException;

import java.util.HashMap;
import java.util.List;

/**
 * getPerson, getGroup and getMessage return null when the id is absent instead of throwing, so
 * check with contains or containsMessage where a null would matter. Each throws clause is part of
 * the contract: an implementation may throw these checked exceptions or fewer, but never others,
 * so a new failure case means changing this interface. The exception types are the abstract ones
 * from com.caldazo.spec2.exceptions. The My classes extend them and print tagged, counted lines.
 * isCircle and queryBlockSum are about reaching one person from another through chains of
 * relations. queryTripleSum counts sets of three persons who are all directly linked to each
 * other. modifyRelation adds value to the existing relation value rather than replacing it. The
 * maps passed to modifyRelationOKTest hold, for each person id, every partner id and its relation
 * value. One map is a snapshot from before the change and the other from after it.
 */
public interface Network {
    
    /**
     * 查询网络中是否存在该id的人。
     * @param id 待查询的id
     * @return 若id由该网络中的某个人持有则为true, 否则为false
     */
    boolean contains(int id);
    
    /**
     * 返回id为指定id的人。
     * @param id 待查询的人的id
     * @return 如果该id的人能找到就返回其引用，否则返回null
     */
    Person getPerson(int id);
    
    /**
     * 增加一个人进网络里。
     * @param person 要添加的人的引用
     * @throws EqualPersonIdException 要添加的人的id跟已存在的人相同
     */
    void addPerson(Person person) throws EqualPersonIdException;
    
    
    /**
     * 在已有的两个人之间增加关系。
     * @param id1 添加关系的人的id1
     * @param id2 添加关系的人的id2
     * @param value 关系的值
     * @throws PersonIdNotFoundException id1与id2的人至少一个不存在
     * @throws EqualRelationException id1与id2指定的人已有关系
     */
    void addRelation(int id1, int id2, int value)
            throws PersonIdNotFoundException, EqualRelationException;
    
    /**
     * 修改这两个人的关系。
     *
     * @param id1 待修改关系的人的id1
     * @param id2 待修改关系的人的id2
     * @param value 在原值基础上要改变的值
     * @throws PersonIdNotFoundException id1与id2指定的人任意一个不在网络中
     * @throws RelationNotFoundException id1与id2没有关系
     */
    void modifyRelation(int id1, int id2, int value)
            throws PersonIdNotFoundException, EqualPersonIdException, RelationNotFoundException;
    
    /**
     * 询问这两个人的关系值。
     * @param id1 待查询关系的人的id1
     * @param id2 待查询关系的人的id2
     * @return id1与id2的关系值
     * @throws PersonIdNotFoundException id1或id2有一个不存在于网络中
     * @throws RelationNotFoundException id1与id2没有关系
     */
    int queryValue(int id1, int id2)
            throws PersonIdNotFoundException, RelationNotFoundException;
    
    /**
     * 询问这两个人之间是否构成能访问的路径。
     * @param id1 待查询间接联系的人的id1
     * @param id2 待查询间接联系的人的id2
     * @return 若id1与id2间接联系为true，否则为false
     * @throws PersonIdNotFoundException id1或id2有一个不存在于网络中
     */
    boolean isCircle(int id1, int id2) throws PersonIdNotFoundException;
    
    /**
     * 询问当前网络中连通块的总个数。
     * @return 当前网络中连通块的总个数
     */
    int queryBlockSum();
    
    /**
     * 询问当前关系网中的朋友三元环（即两两互为直接朋友）的总个数。
     * @return 当前关系网中的朋友三元环的总个数
     */
    int queryTripleSum();
    
    /**
     * 将一个群组加入到网络中去。
     *
     * @param group 要添加的群组的引用
     * @throws EqualGroupIdException 要添加的群组id与已存在的群组id相同
     */
    void addGroup(Group group) throws EqualGroupIdException;
    
    /**
     * 在网络中返回id为groupId的群组。
     *
     * @param groupId 待查询群组的id
     * @return 若网络中存在该群则返回其引用，否则返回null
     */
    Group getGroup(int groupId);
    
    /**
     * 向某一个群组增加一个人。
     *
     * @param groupId 待添加人的群组id
     * @param personId 要添加的人的id
     * @throws GroupIdNotFoundException id为groupId的群组不在网络中
     * @throws PersonIdNotFoundException id为personId的人不在网络中
     */
    void addToGroup(int groupId, int personId)
            throws GroupIdNotFoundException, PersonIdNotFoundException, EqualPersonIdException;
    
    /**
     * 询问该id群的价值和。
     *
     * @param groupId 待查询价值和的群组的id
     * @return id为groupId的群组的价值和
     * @throws GroupIdNotFoundException id为groupId的群组不在网络中
     */
    int queryGroupValueSum(int groupId) throws GroupIdNotFoundException;
    
    /**
     * 询问该id群的年龄方差。
     *
     * @param groupId 待查询年龄方差的群组的id
     * @return id为groupId的群组中人的年龄方差
     * @throws GroupIdNotFoundException id为groupId的群组不在网络中
     */
    int queryGroupAgeVar(int groupId) throws GroupIdNotFoundException;
    
    /**
     * 从某一个群组删除一个人。
     *
     * @param groupId 待删除人的群组id
     * @param personId 要删除的人的id
     * @throws GroupIdNotFoundException id为groupId的群组不在网络中
     * @throws PersonIdNotFoundException id为personId的人不在网络中
     */
    void delFromGroup(int groupId, int personId)
            throws GroupIdNotFoundException, PersonIdNotFoundException, EqualPersonIdException;
    
    /**
     * 询问该id消息是否存在于网络中。
     * @param id 待查询的消息的id
     * @return id为该id的消息存在于网络中返回true，否则false
     */
    boolean containsMessage(int id);
    
    /**
     * 向网络中添加一个消息。
     * @param message 要添加的消息
     * @throws EqualMessageIdException 要添加的id为已存在消息的id
     */
    void addMessage(Message message)
            throws EqualMessageIdException, EqualPersonIdException;
    
    /**
     * 根据消息的id，返回这个消息。
     *
     * @param id 待查询的消息的id
     * @return 若网络中存在id为其的消息，则返回其引用，否则返回null
     */
    Message getMessage(int id);
    
    /**
     * 根据消息的id，将这个消息进行发送。
     * @param id 待发送的消息的id
     * @throws MessageIdNotFoundException 要发送的消息不存在
     */
    void sendMessage(int id)
            throws RelationNotFoundException, MessageIdNotFoundException, PersonIdNotFoundException;
    
    /**
     * 询问人的id为id的social value。
     * @param id 待查询社交价值的人的id
     * @return id为id的人的社交价值
     * @throws PersonIdNotFoundException id为id的人不存在于网络中
     */
    int querySocialValue(int id) throws PersonIdNotFoundException;
    
    /**
     * 询问该id在网络中收到的消息。
     * @param id 待查询收到的消息列表对应人的id
     * @return 收到的消息
     * @throws PersonIdNotFoundException id为id的人不存在于网络中
     */
    List<Message> queryReceivedMessages(int id) throws PersonIdNotFoundException;

    /**
     * 查询一个人的最佳熟人。
     * @param id1 待查询最好关系的人的id1
     * @return 最佳熟人的id
     * @throws PersonIdNotFoundException id1不存在于网络中
     * @throws AcquaintanceNotFoundException id1没有熟人
     */
    int queryBestAcquaintance(int id1)
            throws PersonIdNotFoundException, AcquaintanceNotFoundException;
    
    /**
     * 询问当前网络中的朋友偶对的总个数。
     * @return 当前网络中朋友偶对总个数
     */
    int queryCoupleSum();
    
    /**
     * 用于测试关系修改功能(modifyRelation)是否正确。
     * @param id1 进行modify的id1
     * @param id2 进行modify的id2
     * @param value modify的值
     * @param acquaintMap modify前各人之间的关系值
     * @param valueMap modify后各人之间的关系值
     * @return 检测结果
     */
    int modifyRelationOKTest(int id1, int id2, int value,
                             HashMap<Integer, HashMap<Integer, Integer>> acquaintMap,
                             HashMap<Integer, HashMap<Integer, Integer>> valueMap);
}
