/*
 * Stores the notification on/off switches, one boolean per kind of message plus sound, as a
 * Serializable object; a freshly constructed instance has every switch on.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * @Describe 消息提醒设置
 */
public class NotifationConfigBean implements Serializable {

    /**
     * Changing this value makes instances written with the old value fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = 105L;
    /**
     * The =true initializers run only through the constructor. Java deserialization restores
     * fields from the stream instead, so a switch added later under this same UID reads back as
     * false for objects saved before that switch existed.
     */
    public boolean reward=true;
    public boolean comment=true;
    public boolean chat=true;
    public boolean sound=true;
    public boolean mall_selling_commodity=true;//商城上架商品
    public boolean selling_knowledge=true;//上架付费知识
    public boolean answer=true;//回答邀请
    public boolean adoption=true;//采纳通知

    public boolean isAdoption() {
        return adoption;
    }

    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public boolean isMall_selling_commodity() {
        return mall_selling_commodity;
    }

    public void setMall_selling_commodity(boolean mall_selling_commodity) {
        this.mall_selling_commodity = mall_selling_commodity;
    }

    public boolean isSelling_knowledge() {
        return selling_knowledge;
    }

    public void setSelling_knowledge(boolean selling_knowledge) {
        this.selling_knowledge = selling_knowledge;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }



    public boolean isReward() {
        return reward;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }


    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }



}
