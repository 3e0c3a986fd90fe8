/*
 * Carries a pension and reward summary: balances, sign-in and verification state, and four task
 * lists (tiro, daily, limit, redenvelope) built from the nested Task type. The whole object graph,
 * lists and Task included, is Serializable so it can go through Java serialization; a
 * non-serializable element would raise NotSerializableException. The getters return the stored
 * list references directly, so changes made through them alter this bean. Nothing in this class
 * reads the TYPE_ and status constants.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * removing a field changes it, and objects serialized earlier no longer load.
 */
public class PensionBean implements Serializable {
    /**
     * Values repeat across these constants: 1 (TYPE_AUTH, TYPE_RED), 5 (TYPE_INVITE_FIRST,
     * TYPE_COMMENT), 6 (TYPE_INVITE_TEN, TYPE_AD), 7 (TYPE_REWARD_VIDEO, TYPE_SING_ONE_TIME) and 9
     * (TYPE_LIKE, TYPE_CARD). A test such as type == TYPE_AD is therefore also true for
     * TYPE_INVITE_TEN, and two equal constants cannot both be case labels in one switch.
     */
    public static final int TYPE_INVITE = 3;//邀请好友
    public static final int TYPE_AUTH = 1;//进行实名认证
    public static final int TYPE_SIGN_FIRST = 4;//今日签到
    public static final int TYPE_INVITE_FIRST = 5;//邀请好友首次成为会员 该任务为一次性任务
    public static final int TYPE_INVITE_TEN = 6;//直接邀请会员覆盖10人
    public static final int TYPE_REWARD_VIDEO = 7;//观看广告奖励视频
    public static final int TYPE_PERSONAL_DATA = 8;//完善个人资料
    public static final int TYPE_LIKE = 9;//点赞好友
    public static final int TYPE_RED = 1;//开通粮票账户
    public static final int TYPE_BIND_ALI_PAY = 2;//绑定支付宝账号
    public static final int TYPE_SING_ONE_TIME = 7;//签到一次
    public static final int TYPE_COMMENT = 5;//评论/回复点赞
    public static final int TYPE_CARD = 9;//开通养老卡
    public static final int TYPE_AD = 6;//观看广告页
    public static final int TYPE_LITTLE_VIDEO = 12;//发布一次小视频

    /**
     * Both are 1, the same value that the 0/1 flag Task.is_finish uses for a finished task.
     */
    public static final int AUTHED = 1;
    public static final int STATUS_FINISH=1;

    public String content;//一个任务带人封顶后获取的养老金
    public int is_certification;//是否进行了实名认证
    public int is_sign;//-1未签到 1为签到
    public long expire_time;//结束的时间戳
    public String end_time;
    public long pension;//可用养老金
    public long foodstamp;//可用粮票
    public List<Task>  tiro;//限量任务
    public List<Task>  daily;//每日任务

    /**
     * Declared above the limit field it returns; Java resolves fields anywhere in the class body,
     * so this order has no effect.
     */
    public List<Task> getLimit() {
        return limit;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public List<Task>  limit;//固定任务
    public List<Task>  redenvelope;//红包任务

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    public List<Task> getDaily() {
        return daily;
    }

    public void setDaily(List<Task> daily) {
        this.daily = daily;
    }

    public List<Task> getTiro() {
        return tiro;
    }

    public void setTiro(List<Task> tiro) {
        this.tiro = tiro;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getPension() {
        return pension;
    }

    public void setPension(long pension) {
        this.pension = pension;
    }

    public long getFoodstamp() {
        return foodstamp;
    }

    public void setFoodstamp(long foodstamp) {
        this.foodstamp = foodstamp;
    }


    public void setLimit(List<Task> limit) {
        this.limit = limit;
    }

    public List<Task> getRedenvelope() {
        return redenvelope;
    }

    public void setRedenvelope(List<Task> redenvelope) {
        this.redenvelope = redenvelope;
    }

   /**
    * Static nested, so it serializes on its own without pulling in an outer PensionBean; it is the
    * element type of all four lists.
    */
   public static class Task implements Serializable{
        public int amount;//可获取的奖励数 如果是“额外奖励”任务 它有值
        public int is_finish;//是否完成 0是否 1是
        public int accomplish_num;//“额外奖励”任务的当前完成数具体看任务完成情况
        public int sort;
        public int currency_type_id;//虚拟货币ID
        public String currency_name;//货币名称
        public int show_red_num;
        public int location;

        public int getLocation() {
            return location;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * type, id, description, name and completed_num are declared among the accessors rather
         * than with the other fields, but they are ordinary fields all the same.
         */
        public int type;
        public  String id;
        public  String description;
        public int getAccomplish_num() {
            return accomplish_num;
        }

        public void setAccomplish_num(int accomplish_num) {
            this.accomplish_num = accomplish_num;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * completed_num and accomplish_num are separate counters; each getter returns only its own
         * field and never combines the two.
         */
        public int getCompleted_num() {
            return completed_num;
        }

        public void setCompleted_num(int completed_num) {
            this.completed_num = completed_num;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public int getCurrency_type_id() {
            return currency_type_id;
        }

        public void setCurrency_type_id(int currency_type_id) {
            this.currency_type_id = currency_type_id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_finish() {
            return is_finish;
        }

        public void setIs_finish(int is_finish) {
            this.is_finish = is_finish;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getShow_red_num() {
            return show_red_num;
        }

        public void setShow_red_num(int show_red_num) {
            this.show_red_num = show_red_num;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String name;
        public int completed_num;//已完成的数量
    }
}
