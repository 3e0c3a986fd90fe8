/*
 * Holds one database connection together with a data access object (DAO) for each stored entity
 * type, and lets callers reach them either through the typed getters or, via the base session, by
 * entity class. The constructor runs in three passes: it copies each shared DaoConfig from the
 * supplied map and gives the copy its own identity scope, then builds each DAO around its copy and
 * this session, then registers each DAO under its entity class. The config copies are the shared
 * state, since each DAO reads and caches through its config, and clear() empties those caches in
 * one sweep. Nothing here opens or closes the database, so the Database passed in must stay open
 * while the session is used.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, whose registered class-to-DAO map lets generic calls such
 * as insert(entity) or load(Class, key) find the DAO for an entity's class; the public fields and
 * getters here give direct, typed access to the same DAO instances.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DAO configs, one per entity type, each holding the table metadata
     * and the identity scope (entity cache) its DAO uses. They are public and final, so callers
     * can reach a config directly, but the reference cannot be replaced after construction.
     */
    public final DaoConfig accountBeanDaoConfig;
    public final DaoConfig allAdverListBeanDaoConfig;
    public final DaoConfig backgroundRequestTaskBeanDaoConfig;
    public final DaoConfig chatGroupBeanDaoConfig;
    public final DaoConfig circleListBeanDaoConfig;
    public final DaoConfig commentedBeanDaoConfig;
    public final DaoConfig digedBeanDaoConfig;
    public final DaoConfig digRankBeanDaoConfig;
    public final DaoConfig dynamicCommentBeanDaoConfig;
    public final DaoConfig dynamicDetailBeanDaoConfig;
    public final DaoConfig dynamicDigListBeanDaoConfig;
    public final DaoConfig dynamicToolBeanDaoConfig;
    public final DaoConfig feedTypeBeanDaoConfig;
    public final DaoConfig flushMessagesDaoConfig;
    public final DaoConfig followFansBeanDaoConfig;
    public final DaoConfig hotExcludeIdDaoConfig;
    public final DaoConfig jpushMessageBeanDaoConfig;
    public final DaoConfig kownCategorysBeanDaoConfig;
    public final DaoConfig newWalletBeanDaoConfig;
    public final DaoConfig postDraftBeanDaoConfig;
    public final DaoConfig qATopicListBeanDaoConfig;
    public final DaoConfig realAdvertListBeanDaoConfig;
    public final DaoConfig rechargeSuccessBeanDaoConfig;
    public final DaoConfig searchHistoryBeanDaoConfig;
    public final DaoConfig sendDynamicDataBeanV2DaoConfig;
    public final DaoConfig goodsCategoriesBeanDaoConfig;
    public final DaoConfig systemConversationBeanDaoConfig;
    public final DaoConfig tagCategoryBeanDaoConfig;
    public final DaoConfig topDynamicBeanDaoConfig;
    public final DaoConfig tSPNotificationBeanDaoConfig;
    public final DaoConfig userCertificationInfoDaoConfig;
    public final DaoConfig userInfoBeanDaoConfig;
    public final DaoConfig userTagBeanDaoConfig;
    public final DaoConfig walletBeanDaoConfig;
    public final DaoConfig walletConfigBeanDaoConfig;
    public final DaoConfig withdrawalsListBeanDaoConfig;

    /**
     * One DAO per entity type, each bound to the config copy of the same name above and to this
     * session. They are created once in the constructor, so each getter below returns the same
     * instance for the life of the session.
     */
    public final AccountBeanDao accountBeanDao;
    public final AllAdverListBeanDao allAdverListBeanDao;
    public final BackgroundRequestTaskBeanDao backgroundRequestTaskBeanDao;
    public final ChatGroupBeanDao chatGroupBeanDao;
    public final CircleListBeanDao circleListBeanDao;
    public final CommentedBeanDao commentedBeanDao;
    public final DigedBeanDao digedBeanDao;
    public final DigRankBeanDao digRankBeanDao;
    public final DynamicCommentBeanDao dynamicCommentBeanDao;
    public final DynamicDetailBeanDao dynamicDetailBeanDao;
    public final DynamicDigListBeanDao dynamicDigListBeanDao;
    public final DynamicToolBeanDao dynamicToolBeanDao;
    public final FeedTypeBeanDao feedTypeBeanDao;
    public final FlushMessagesDao flushMessagesDao;
    public final FollowFansBeanDao followFansBeanDao;
    public final HotExcludeIdDao hotExcludeIdDao;
    public final JpushMessageBeanDao jpushMessageBeanDao;
    public final KownCategorysBeanDao kownCategorysBeanDao;
    public final NewWalletBeanDao newWalletBeanDao;
    public final PostDraftBeanDao postDraftBeanDao;
    public final QATopicListBeanDao qATopicListBeanDao;
    public final RealAdvertListBeanDao realAdvertListBeanDao;
    public final RechargeSuccessBeanDao rechargeSuccessBeanDao;
    public final SearchHistoryBeanDao searchHistoryBeanDao;
    public final SendDynamicDataBeanV2Dao sendDynamicDataBeanV2Dao;
    public final GoodsCategoriesBeanDao goodsCategoriesBeanDao;
    public final SystemConversationBeanDao systemConversationBeanDao;
    public final TagCategoryBeanDao tagCategoryBeanDao;
    public final TopDynamicBeanDao topDynamicBeanDao;
    public final TSPNotificationBeanDao tSPNotificationBeanDao;
    public final UserCertificationInfoDao userCertificationInfoDao;
    public final UserInfoBeanDao userInfoBeanDao;
    public final UserTagBeanDao userTagBeanDao;
    public final WalletBeanDao walletBeanDao;
    public final WalletConfigBeanDao walletConfigBeanDao;
    public final WithdrawalsListBeanDao withdrawalsListBeanDao;

    /**
     * The map must hold an entry for every DAO class used below; a missing key makes get() return
     * null and the following clone() throw a NullPointerException, so construction fails partway.
     * The type decides caching: IdentityScopeType.Session gives each DAO a cache keyed by primary
     * key, while None leaves the scope null and every load builds a fresh object. Example: with
     * Session, loading the same key twice through userInfoBeanDao returns one object; with None,
     * two distinct objects.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Hands the database to the base session, which keeps it for its own methods such as
        // running work inside a transaction.
        super(db);

        // Each session works on a clone because the map's configs can be shared by other sessions
        // built from the same map; without the copy, sessions would share one cache.
        // initIdentityScope must run after the clone and before the DAO is built, since the DAO
        // takes its cache from the config in its constructor and would otherwise see no scope.
        accountBeanDaoConfig = daoConfigMap.get(AccountBeanDao.class).clone();
        // With Session type, greenDAO picks the cache to fit the DAO's key: numeric keys get a
        // long-keyed scope, other keys an object-keyed one.
        accountBeanDaoConfig.initIdentityScope(type);

        allAdverListBeanDaoConfig = daoConfigMap.get(AllAdverListBeanDao.class).clone();
        allAdverListBeanDaoConfig.initIdentityScope(type);

        // Same clone-then-scope pair as above, wrapped only for width; each following pair repeats
        // it for one more entity type.
        backgroundRequestTaskBeanDaoConfig = daoConfigMap.get(BackgroundRequestTaskBeanDao.class)
                .clone();
        backgroundRequestTaskBeanDaoConfig.initIdentityScope(type);

        chatGroupBeanDaoConfig = daoConfigMap.get(ChatGroupBeanDao.class).clone();
        chatGroupBeanDaoConfig.initIdentityScope(type);

        circleListBeanDaoConfig = daoConfigMap.get(CircleListBeanDao.class).clone();
        circleListBeanDaoConfig.initIdentityScope(type);

        commentedBeanDaoConfig = daoConfigMap.get(CommentedBeanDao.class).clone();
        commentedBeanDaoConfig.initIdentityScope(type);

        digedBeanDaoConfig = daoConfigMap.get(DigedBeanDao.class).clone();
        digedBeanDaoConfig.initIdentityScope(type);

        digRankBeanDaoConfig = daoConfigMap.get(DigRankBeanDao.class).clone();
        digRankBeanDaoConfig.initIdentityScope(type);

        dynamicCommentBeanDaoConfig = daoConfigMap.get(DynamicCommentBeanDao.class).clone();
        dynamicCommentBeanDaoConfig.initIdentityScope(type);

        dynamicDetailBeanDaoConfig = daoConfigMap.get(DynamicDetailBeanDao.class).clone();
        dynamicDetailBeanDaoConfig.initIdentityScope(type);

        dynamicDigListBeanDaoConfig = daoConfigMap.get(DynamicDigListBeanDao.class).clone();
        dynamicDigListBeanDaoConfig.initIdentityScope(type);

        dynamicToolBeanDaoConfig = daoConfigMap.get(DynamicToolBeanDao.class).clone();
        dynamicToolBeanDaoConfig.initIdentityScope(type);

        feedTypeBeanDaoConfig = daoConfigMap.get(FeedTypeBeanDao.class).clone();
        feedTypeBeanDaoConfig.initIdentityScope(type);

        flushMessagesDaoConfig = daoConfigMap.get(FlushMessagesDao.class).clone();
        flushMessagesDaoConfig.initIdentityScope(type);

        followFansBeanDaoConfig = daoConfigMap.get(FollowFansBeanDao.class).clone();
        followFansBeanDaoConfig.initIdentityScope(type);

        hotExcludeIdDaoConfig = daoConfigMap.get(HotExcludeIdDao.class).clone();
        hotExcludeIdDaoConfig.initIdentityScope(type);

        jpushMessageBeanDaoConfig = daoConfigMap.get(JpushMessageBeanDao.class).clone();
        jpushMessageBeanDaoConfig.initIdentityScope(type);

        kownCategorysBeanDaoConfig = daoConfigMap.get(KownCategorysBeanDao.class).clone();
        kownCategorysBeanDaoConfig.initIdentityScope(type);

        newWalletBeanDaoConfig = daoConfigMap.get(NewWalletBeanDao.class).clone();
        newWalletBeanDaoConfig.initIdentityScope(type);

        postDraftBeanDaoConfig = daoConfigMap.get(PostDraftBeanDao.class).clone();
        postDraftBeanDaoConfig.initIdentityScope(type);

        qATopicListBeanDaoConfig = daoConfigMap.get(QATopicListBeanDao.class).clone();
        qATopicListBeanDaoConfig.initIdentityScope(type);

        realAdvertListBeanDaoConfig = daoConfigMap.get(RealAdvertListBeanDao.class).clone();
        realAdvertListBeanDaoConfig.initIdentityScope(type);

        rechargeSuccessBeanDaoConfig = daoConfigMap.get(RechargeSuccessBeanDao.class).clone();
        rechargeSuccessBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        sendDynamicDataBeanV2DaoConfig = daoConfigMap.get(SendDynamicDataBeanV2Dao.class).clone();
        sendDynamicDataBeanV2DaoConfig.initIdentityScope(type);

        // This pair sits out of name order; order among the pairs has no effect because each
        // touches only its own field and its own map entry.
        goodsCategoriesBeanDaoConfig = daoConfigMap.get(GoodsCategoriesBeanDao.class).clone();
        goodsCategoriesBeanDaoConfig.initIdentityScope(type);

        systemConversationBeanDaoConfig = daoConfigMap.get(SystemConversationBeanDao.class)
                .clone();
        systemConversationBeanDaoConfig.initIdentityScope(type);

        tagCategoryBeanDaoConfig = daoConfigMap.get(TagCategoryBeanDao.class).clone();
        tagCategoryBeanDaoConfig.initIdentityScope(type);

        topDynamicBeanDaoConfig = daoConfigMap.get(TopDynamicBeanDao.class).clone();
        topDynamicBeanDaoConfig.initIdentityScope(type);

        tSPNotificationBeanDaoConfig = daoConfigMap.get(TSPNotificationBeanDao.class).clone();
        tSPNotificationBeanDaoConfig.initIdentityScope(type);

        userCertificationInfoDaoConfig = daoConfigMap.get(UserCertificationInfoDao.class).clone();
        userCertificationInfoDaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        userTagBeanDaoConfig = daoConfigMap.get(UserTagBeanDao.class).clone();
        userTagBeanDaoConfig.initIdentityScope(type);

        walletBeanDaoConfig = daoConfigMap.get(WalletBeanDao.class).clone();
        walletBeanDaoConfig.initIdentityScope(type);

        walletConfigBeanDaoConfig = daoConfigMap.get(WalletConfigBeanDao.class).clone();
        walletConfigBeanDaoConfig.initIdentityScope(type);

        // Last config pair; every config field is assigned by here, which the DAO constructors
        // below rely on, since each reads its config when built.
        withdrawalsListBeanDaoConfig = daoConfigMap.get(WithdrawalsListBeanDao.class).clone();
        withdrawalsListBeanDaoConfig.initIdentityScope(type);

        // Second pass: each DAO takes its scoped config and this session, so the DAO can reach
        // back to the session it belongs to. Building a DAO before its config line above would
        // hand it a null config.
        accountBeanDao = new AccountBeanDao(accountBeanDaoConfig, this);
        allAdverListBeanDao = new AllAdverListBeanDao(allAdverListBeanDaoConfig, this);
        backgroundRequestTaskBeanDao = new BackgroundRequestTaskBeanDao(
                backgroundRequestTaskBeanDaoConfig, this);
        chatGroupBeanDao = new ChatGroupBeanDao(chatGroupBeanDaoConfig, this);
        circleListBeanDao = new CircleListBeanDao(circleListBeanDaoConfig, this);
        commentedBeanDao = new CommentedBeanDao(commentedBeanDaoConfig, this);
        digedBeanDao = new DigedBeanDao(digedBeanDaoConfig, this);
        digRankBeanDao = new DigRankBeanDao(digRankBeanDaoConfig, this);
        dynamicCommentBeanDao = new DynamicCommentBeanDao(dynamicCommentBeanDaoConfig, this);
        dynamicDetailBeanDao = new DynamicDetailBeanDao(dynamicDetailBeanDaoConfig, this);
        dynamicDigListBeanDao = new DynamicDigListBeanDao(dynamicDigListBeanDaoConfig, this);
        dynamicToolBeanDao = new DynamicToolBeanDao(dynamicToolBeanDaoConfig, this);
        feedTypeBeanDao = new FeedTypeBeanDao(feedTypeBeanDaoConfig, this);
        flushMessagesDao = new FlushMessagesDao(flushMessagesDaoConfig, this);
        followFansBeanDao = new FollowFansBeanDao(followFansBeanDaoConfig, this);
        hotExcludeIdDao = new HotExcludeIdDao(hotExcludeIdDaoConfig, this);
        jpushMessageBeanDao = new JpushMessageBeanDao(jpushMessageBeanDaoConfig, this);
        kownCategorysBeanDao = new KownCategorysBeanDao(kownCategorysBeanDaoConfig, this);
        newWalletBeanDao = new NewWalletBeanDao(newWalletBeanDaoConfig, this);
        postDraftBeanDao = new PostDraftBeanDao(postDraftBeanDaoConfig, this);
        qATopicListBeanDao = new QATopicListBeanDao(qATopicListBeanDaoConfig, this);
        realAdvertListBeanDao = new RealAdvertListBeanDao(realAdvertListBeanDaoConfig, this);
        rechargeSuccessBeanDao = new RechargeSuccessBeanDao(rechargeSuccessBeanDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        sendDynamicDataBeanV2Dao = new SendDynamicDataBeanV2Dao(sendDynamicDataBeanV2DaoConfig,
                this);
        goodsCategoriesBeanDao = new GoodsCategoriesBeanDao(goodsCategoriesBeanDaoConfig, this);
        systemConversationBeanDao = new SystemConversationBeanDao(systemConversationBeanDaoConfig,
                this);
        tagCategoryBeanDao = new TagCategoryBeanDao(tagCategoryBeanDaoConfig, this);
        topDynamicBeanDao = new TopDynamicBeanDao(topDynamicBeanDaoConfig, this);
        tSPNotificationBeanDao = new TSPNotificationBeanDao(tSPNotificationBeanDaoConfig, this);
        userCertificationInfoDao = new UserCertificationInfoDao(userCertificationInfoDaoConfig,
                this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        userTagBeanDao = new UserTagBeanDao(userTagBeanDaoConfig, this);
        walletBeanDao = new WalletBeanDao(walletBeanDaoConfig, this);
        walletConfigBeanDao = new WalletConfigBeanDao(walletConfigBeanDaoConfig, this);
        withdrawalsListBeanDao = new WithdrawalsListBeanDao(withdrawalsListBeanDaoConfig, this);

        // Third pass: links each entity class to its DAO in the base session's map, so generic
        // session calls given an entity or its class reach the right DAO. An entity class left out
        // here would still work through its typed getter, but generic calls for it would fail
        // because no DAO is registered for that class.
        registerDao(AccountBean.class, accountBeanDao);
        registerDao(AllAdverListBean.class, allAdverListBeanDao);
        registerDao(BackgroundRequestTaskBean.class, backgroundRequestTaskBeanDao);
        registerDao(ChatGroupBean.class, chatGroupBeanDao);
        registerDao(CircleListBean.class, circleListBeanDao);
        registerDao(CommentedBean.class, commentedBeanDao);
        registerDao(DigedBean.class, digedBeanDao);
        registerDao(DigRankBean.class, digRankBeanDao);
        registerDao(DynamicCommentBean.class, dynamicCommentBeanDao);
        registerDao(DynamicDetailBean.class, dynamicDetailBeanDao);
        registerDao(DynamicDigListBean.class, dynamicDigListBeanDao);
        registerDao(DynamicToolBean.class, dynamicToolBeanDao);
        registerDao(FeedTypeBean.class, feedTypeBeanDao);
        registerDao(FlushMessages.class, flushMessagesDao);
        registerDao(FollowFansBean.class, followFansBeanDao);
        registerDao(HotExcludeId.class, hotExcludeIdDao);
        registerDao(JpushMessageBean.class, jpushMessageBeanDao);
        // KownCategorysBean, QATopicListBean and GoodsCategoriesBean come from the knowledge,
        // qatopic and shop subpackages through the imports above; their DAOs need no import, so
        // they live in this package.
        registerDao(KownCategorysBean.class, kownCategorysBeanDao);
        registerDao(NewWalletBean.class, newWalletBeanDao);
        registerDao(PostDraftBean.class, postDraftBeanDao);
        registerDao(QATopicListBean.class, qATopicListBeanDao);
        registerDao(RealAdvertListBean.class, realAdvertListBeanDao);
        registerDao(RechargeSuccessBean.class, rechargeSuccessBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(SendDynamicDataBeanV2.class, sendDynamicDataBeanV2Dao);
        registerDao(GoodsCategoriesBean.class, goodsCategoriesBeanDao);
        registerDao(SystemConversationBean.class, systemConversationBeanDao);
        registerDao(TagCategoryBean.class, tagCategoryBeanDao);
        registerDao(TopDynamicBean.class, topDynamicBeanDao);
        registerDao(TSPNotificationBean.class, tSPNotificationBeanDao);
        registerDao(UserCertificationInfo.class, userCertificationInfoDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(UserTagBean.class, userTagBeanDao);
        registerDao(WalletBean.class, walletBeanDao);
        registerDao(WalletConfigBean.class, walletConfigBeanDao);
        // After this last registration the session is fully usable, and no further setup call is
        // needed.
        registerDao(WithdrawalsListBean.class, withdrawalsListBeanDao);
    }

    /**
     * Empties the identity scope of every config so later loads read rows from the database again
     * instead of returning cached objects. Objects already handed out are not changed; they simply
     * stop being the ones returned for their keys. When the session was built with
     * IdentityScopeType.None, each scope is null and each call below does nothing. This is useful
     * when rows were changed without going through these DAOs, since the caches would otherwise
     * keep returning the old objects.
     */
    public void clear() {
        // Each call clears only cached entries; tables and rows are untouched.
        accountBeanDaoConfig.clearIdentityScope();
        allAdverListBeanDaoConfig.clearIdentityScope();
        backgroundRequestTaskBeanDaoConfig.clearIdentityScope();
        chatGroupBeanDaoConfig.clearIdentityScope();
        circleListBeanDaoConfig.clearIdentityScope();
        commentedBeanDaoConfig.clearIdentityScope();
        digedBeanDaoConfig.clearIdentityScope();
        digRankBeanDaoConfig.clearIdentityScope();
        dynamicCommentBeanDaoConfig.clearIdentityScope();
        dynamicDetailBeanDaoConfig.clearIdentityScope();
        dynamicDigListBeanDaoConfig.clearIdentityScope();
        dynamicToolBeanDaoConfig.clearIdentityScope();
        feedTypeBeanDaoConfig.clearIdentityScope();
        flushMessagesDaoConfig.clearIdentityScope();
        followFansBeanDaoConfig.clearIdentityScope();
        hotExcludeIdDaoConfig.clearIdentityScope();
        jpushMessageBeanDaoConfig.clearIdentityScope();
        kownCategorysBeanDaoConfig.clearIdentityScope();
        newWalletBeanDaoConfig.clearIdentityScope();
        postDraftBeanDaoConfig.clearIdentityScope();
        qATopicListBeanDaoConfig.clearIdentityScope();
        realAdvertListBeanDaoConfig.clearIdentityScope();
        rechargeSuccessBeanDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        sendDynamicDataBeanV2DaoConfig.clearIdentityScope();
        goodsCategoriesBeanDaoConfig.clearIdentityScope();
        systemConversationBeanDaoConfig.clearIdentityScope();
        tagCategoryBeanDaoConfig.clearIdentityScope();
        topDynamicBeanDaoConfig.clearIdentityScope();
        tSPNotificationBeanDaoConfig.clearIdentityScope();
        userCertificationInfoDaoConfig.clearIdentityScope();
        userInfoBeanDaoConfig.clearIdentityScope();
        userTagBeanDaoConfig.clearIdentityScope();
        walletBeanDaoConfig.clearIdentityScope();
        walletConfigBeanDaoConfig.clearIdentityScope();
        // Any entity config added to the session needs a line here too, or its cache will survive
        // clear().
        withdrawalsListBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor, never null and never a new instance, so callers
     * can keep the reference for the session's life.
     */
    public AccountBeanDao getAccountBeanDao() {
        return accountBeanDao;
    }

    public AllAdverListBeanDao getAllAdverListBeanDao() {
        return allAdverListBeanDao;
    }

    public BackgroundRequestTaskBeanDao getBackgroundRequestTaskBeanDao() {
        return backgroundRequestTaskBeanDao;
    }

    public ChatGroupBeanDao getChatGroupBeanDao() {
        return chatGroupBeanDao;
    }

    public CircleListBeanDao getCircleListBeanDao() {
        return circleListBeanDao;
    }

    public CommentedBeanDao getCommentedBeanDao() {
        return commentedBeanDao;
    }

    public DigRankBeanDao getDigRankBeanDao() {
        return digRankBeanDao;
    }

    public DigedBeanDao getDigedBeanDao() {
        return digedBeanDao;
    }

    public DynamicCommentBeanDao getDynamicCommentBeanDao() {
        return dynamicCommentBeanDao;
    }

    public DynamicDetailBeanDao getDynamicDetailBeanDao() {
        return dynamicDetailBeanDao;
    }

    public DynamicDigListBeanDao getDynamicDigListBeanDao() {
        return dynamicDigListBeanDao;
    }

    public DynamicToolBeanDao getDynamicToolBeanDao() {
        return dynamicToolBeanDao;
    }

    public FeedTypeBeanDao getFeedTypeBeanDao() {
        return feedTypeBeanDao;
    }

    public FlushMessagesDao getFlushMessagesDao() {
        return flushMessagesDao;
    }

    public FollowFansBeanDao getFollowFansBeanDao() {
        return followFansBeanDao;
    }

    /**
     * The getters follow name order, so this one sits here although its field and config appear
     * later in the class.
     */
    public GoodsCategoriesBeanDao getGoodsCategoriesBeanDao() {
        return goodsCategoriesBeanDao;
    }

    public HotExcludeIdDao getHotExcludeIdDao() {
        return hotExcludeIdDao;
    }

    public JpushMessageBeanDao getJpushMessageBeanDao() {
        return jpushMessageBeanDao;
    }

    public KownCategorysBeanDao getKownCategorysBeanDao() {
        return kownCategorysBeanDao;
    }

    public NewWalletBeanDao getNewWalletBeanDao() {
        return newWalletBeanDao;
    }

    public PostDraftBeanDao getPostDraftBeanDao() {
        return postDraftBeanDao;
    }

    /**
     * Returns the DAO registered for QATopicListBean, the entity imported from the qatopic
     * subpackage.
     */
    public QATopicListBeanDao getQATopicListBeanDao() {
        return qATopicListBeanDao;
    }

    public RealAdvertListBeanDao getRealAdvertListBeanDao() {
        return realAdvertListBeanDao;
    }

    public RechargeSuccessBeanDao getRechargeSuccessBeanDao() {
        return rechargeSuccessBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public SendDynamicDataBeanV2Dao getSendDynamicDataBeanV2Dao() {
        return sendDynamicDataBeanV2Dao;
    }

    public SystemConversationBeanDao getSystemConversationBeanDao() {
        return systemConversationBeanDao;
    }

    public TSPNotificationBeanDao getTSPNotificationBeanDao() {
        return tSPNotificationBeanDao;
    }

    public TagCategoryBeanDao getTagCategoryBeanDao() {
        return tagCategoryBeanDao;
    }

    public TopDynamicBeanDao getTopDynamicBeanDao() {
        return topDynamicBeanDao;
    }

    public UserCertificationInfoDao getUserCertificationInfoDao() {
        return userCertificationInfoDao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public UserTagBeanDao getUserTagBeanDao() {
        return userTagBeanDao;
    }

    public WalletBeanDao getWalletBeanDao() {
        return walletBeanDao;
    }

    public WalletConfigBeanDao getWalletConfigBeanDao() {
        return walletConfigBeanDao;
    }

    /**
     * Last getter; like the others it returns the field set once in the constructor. Adding an
     * entity means adding a config field, a DAO field, a clone-and-scope pair, a DAO constructor
     * call, a registration, a line in clear() and a getter like this one.
     */
    public WithdrawalsListBeanDao getWithdrawalsListBeanDao() {
        return withdrawalsListBeanDao;
    }

}
