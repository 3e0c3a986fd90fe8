/*
 * Builds and posts system notifications. showNormalNotification posts a generic text notice with a
 * fresh id each time and updates the launcher badge. createCustomNotification turns a push or chat
 * message into a notification whose tap opens a screen chosen by the conversation or the message
 * type. It drops the message when the user's saved notification settings switch that kind off. On
 * API 26 and above, chat goes through channel "1" and everything else through channel "2", with
 * importance and sound following the sound setting. notificaitonGoCircleDetail supplies the
 * circle-detail Intent used for group join messages.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMMessage;
import com.evratix.baseproject.utils.screenbage.BadgeNumberManager;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.JpushMessageBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.chat.call.TSEMHyphenate;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereward.MessageRewardActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.qa.mine.QAMineActivity;

public class NotificationUtil {
    public static final int TYPE_NORMAL         = 0x01;//普通
    public static final int TYPE_PROGRESS       = 0x02;//带能进度条
    public static final int TYPE_BIGTEXT        = 0x03;//展开试通知栏
    public static final int TYPE_BIGPICTURE     = 0x04;// 折叠大图
    public static final int TYPE_INBOX          = 0x05;// 文本内容折叠高
    public static final int TYPE_BIGCONTENT     = 0x06;// 多种样式的展开通知栏
    public static final int TYPE_HANGUP     = 0x07;// 顶部常驻通知(顶部出现并自动消失),Android 8.0 及以上
    public static final int TYPE_IMITATE_QQ     = 0x08;// 实现qq后台播放音乐效果
    public static final int TYPE_FORGROUND_SERVICE = 0x09;//前台服务防止进程被杀
    public static final int TYPE_CUSTOM         = 0x0A;// 自定义通知通知样式

    public NotificationManager notificationManager;

    /**
     * Builds a throwaway instance only to reach its NotificationManager. cancelAll removes every
     * notification this app has posted, chat and non-chat alike.
     */
    public static void cancelAllNotification(Context context) {
        new NotificationUtil(context).notificationManager.cancelAll();
    }

    public NotificationUtil(Context context) {
        notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showNormalNotification(Context context, String msg) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        builder.setSmallIcon(R.mipmap.icon);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(msg);

        builder.setWhen(System.currentTimeMillis());

        builder.setTicker("new message");
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setNumber(1);
        Intent intent = new Intent();

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent
                .FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The badge count is applied to the Notification before it is posted.
        setCellPhoneUnreadCount(context, notification);
        // The id is the current time in milliseconds cut to its low 32 bits, so calls made at
        // different moments get different ids and stack in the shade instead of replacing each
        // other.
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }


    /**
     * Hands the notification and the value of TSEMHyphenate.s().e() to BadgeNumberManager.
     */
    private void setCellPhoneUnreadCount(Context context, Notification notification) {

        BadgeNumberManager.from(context).setBadgeNumber(notification, TSEMHyphenate.s().e());

    }


    /**
     * Uses the application context for both the manager and the builder.
     */
    public static void showTextNotification(Context context, String msg) {
        new NotificationUtil(context).showNormalNotification(context.getApplicationContext(), msg);
    }

    /**
     * Returns without posting when messageBean is null or the setting for its kind is off. A
     * non-empty conversation marks a chat message, which is shown as a heads-up notification and
     * opens ChatActivity for that conversation. Otherwise messageBean.getType() selects the target
     * screen.
     */
    public static void createCustomNotification(Context context, JpushMessageBean messageBean, String conversation) {
        if (messageBean == null) {
            return;
        }
        if (TextUtils.isEmpty(messageBean.getMessage())) {
            // A blank message gets a default text so the notification body is not empty.
            messageBean.setMessage("你有一条新消息");
        }
        PendingIntent pendingIntent;
        Intent intent;

        NotifationConfigBean config = (NotifationConfigBean) SharePreferenceUtils.getObject(context.getApplicationContext(),
                "sp_notifacation_settings");
        // With no saved settings, every toggle below counts as on.
        boolean isSound = config == null || config.isSound();
        // 判断是否需要悬挂通知
        boolean isHangup = !TextUtils.isEmpty(conversation);
        boolean isReward = config == null || config.isReward();
        boolean isComment = config == null || config.isComment();
        boolean isChat = config == null || config.isChat();
        boolean isMall_selling_commodity = config == null || config.isMall_selling_commodity();
        boolean isSelling_knowledge = config == null || config.isSelling_knowledge();
        boolean isAnswer = config == null || config.isAnswer();
        boolean isAdoption = config == null || config.isAdoption();

        if (!TextUtils.isEmpty(conversation)) {
            if (!isChat) {
                return;
            }
            intent = new Intent(context, ChatActivity.class);
            Bundle bundle = new Bundle();
            // Extras equal to the Chat enum name mean a one-to-one chat (chatType 1), and anything
            // else, null included, becomes chatType 2.
            if (EMMessage.ChatType.Chat.name().equals(messageBean.getExtras())) {
                bundle.putInt("chatType", 1);
            } else {
                bundle.putInt("chatType", 2);
            }
            bundle.putString("userId", conversation);
            intent.putExtras(bundle);
            // PendingIntent matching ignores extras, so each conversation uses its own request
            // code to keep its extras apart from other chat notifications.
            pendingIntent = PendingIntent.getActivity(context, conversation.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            if ("notification:comment-by-feed".equals(messageBean.getType())) {
                if (!isComment) {
                    return;
                }
                intent = new Intent(context, MessageCommentActivity.class);
            } else if ("notification:reward-by-feed-topic".equals(messageBean.getType())) {
                if (!isReward) {
                    return;
                }
                intent = new Intent(context, MessageRewardActivity.class);
            } else if ("notification:mall-selling-commodity".equals(messageBean.getType()) || "notification:selling-knowledge".equals(messageBean.getType())) {
                // 商家卖出去的商品和知识消息通知
                if (!isMall_selling_commodity && !isSelling_knowledge) {
                    // Selling notices are dropped only when both the commodity and the knowledge
                    // toggles are off, so either one being on lets both message types through.
                    return;
                }
                intent = new Intent(context, SaledOrderContainerActivity.class);
            } else if ("notification:accepted-join-topic".equals(messageBean.getType())) {  // 小组邀请
                // Circle join messages have no setting of their own. They are shown unless their
                // extras fail to parse and no Intent comes back.
                intent = notificaitonGoCircleDetail(context, messageBean);
                if (intent == null) {
                    return;
                }
            } else if ("notification:apply-for-join-topic".equals(messageBean.getType())) {  // 小组邀请
                intent = notificaitonGoCircleDetail(context, messageBean);
                if (intent == null) {
                    return;
                }
            } else if ("notification:rejected-join-topic".equals(messageBean.getType())) {  // 小组邀请被拒绝
                intent = notificaitonGoCircleDetail(context, messageBean);
                if (intent == null) {
                    return;
                }
            } else if ("notification:question-answered".equals(messageBean.getType())) {  // 我的回答被提问者回复
                if (!isAnswer) {
                    return;
                }
                intent = new Intent(context, MessageCommentActivity.class);
            } else if ("notification:answer-adopted".equals(messageBean.getType())) {  // 问题被采纳
                if (!isAdoption) {
                    return;
                }
                intent = new Intent(context, QAMineActivity.class);
            } else {
                // Unknown types fall back to HomeActivity and are not filtered by any setting.
                intent = new Intent(context, HomeActivity.class);
            }
            // All non-chat notifications use request code 1. PendingIntents for the same activity
            // then match, so with FLAG_UPDATE_CURRENT a second circle notification's topic_to
            // overwrites the first one's.
            pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Notification notification;
        NotificationManager notificatgionManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            String id = isHangup ? "1" : "2";// 悬挂式通知要求重要消息，所以设置不同
            String name = isHangup ? "chat" : "info";// 悬挂式通知要求重要消息，所以设置不同
            // Importance is HIGH with sound and DEFAULT without. Android applies importance and
            // sound only when a channel id is first created, so a later change of the sound
            // setting does not alter an existing channel.
            NotificationChannel mChannel = new NotificationChannel(id, name, isSound ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
            if (isSound) {
                //声音
                mChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            } else {// 静默模式设置为空就搞定了
                mChannel.setSound(null, null);
            }
            //桌面显示数字角标
            mChannel.setShowBadge(true);
            notificatgionManager.createNotificationChannel(mChannel);
            // Built with the channel id so the notification is routed to the channel ensured just
            // above.
            notification = new Notification.Builder(context, id).setSmallIcon(R.mipmap.icon)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(messageBean.getMessage())
                    .setTicker("你有一条新消息")
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

            builder.setContentTitle(context.getString(R.string.app_name));
            builder.setContentText(messageBean.getMessage());
            builder.setSmallIcon(R.mipmap.icon);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));
            builder.setContentIntent(pendingIntent);
            builder.setTicker("你有一条新消息");
            if (isHangup) {// 设置是否悬挂式通知
                // Below API 26, the heads-up look is requested through a full-screen intent that
                // reuses the tap PendingIntent.
                builder.setFullScreenIntent(pendingIntent, true);
            }
            if (isSound) {
                builder.setDefaults(Notification.DEFAULT_SOUND);
            } else {// 静默模式
                builder.setSound(null);
            }
            builder.setAutoCancel(true);
            notification = builder.build();
        }
        // 通过通知管理器，发起通知，ID区分通知
        if (isHangup) {
            notificatgionManager.notify(conversation, 7, notification);
        } else {
            notificatgionManager.notify(1, notification);
        }
    }

    /**
     * 创建顶部常驻悬挂通知
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createHangupNotificationForO(Context context, JpushMessageBean messageBean, String conversation) {
        // messageBean must not be null, since its message is read without a check. The channel is
        // always IMPORTANCE_HIGH, and no tap intent is set. The notification is posted with
        // tag-less id 1, so it and the non-chat notifications from createCustomNotification
        // replace each other.
        String id = !TextUtils.isEmpty(conversation) ? "1" : "2";// 悬挂标记
        String name = !TextUtils.isEmpty(conversation) ? "chat" : "info";
        NotificationManager notificatgionManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        notificatgionManager.createNotificationChannel(mChannel);
        // 创建通知
        Notification notification = new Notification.Builder(context, id).setSmallIcon(R.mipmap.icon)// 应用图标 必须设置
                .setContentTitle(context.getString(R.string.app_name))//应用名
                .setContentText(messageBean.getMessage())// 消息内容
                .setTicker("你有一条新消息")//概览
                .setWhen(System.currentTimeMillis())//时间
                .setAutoCancel(true)
                .build();
        // 通过通知管理器，发起通知，ID区分通知
        notificatgionManager.notify(1, notification);
    }


    /**
     * 获取圈子通知跳转Intent
     */
    @Nullable
    public static Intent notificaitonGoCircleDetail(Context context, JpushMessageBean messageBean) {
        Intent intent;
        // topicId stays 0 when extras are null or carry no "topic" key. Null is returned only when
        // parsing throws, for example when extras are not a JSON object or the topic has no id.
        // Extras {"topic":{"id":42}} yield topic_to 42.
        long topicId = 0;
        try {
            if (messageBean.getExtras() != null) {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject data = parser.parse(messageBean.getExtras()).getAsJsonObject();
                if (data != null) {
                    if (data.has("topic")) {
                        topicId = data.getAsJsonObject("topic").get("id").getAsLong();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        intent = new Intent(context, CircleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("topic_to", topicId);
        intent.putExtras(bundle);
        return intent;
    }

}
