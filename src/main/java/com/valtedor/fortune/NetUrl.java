/*
 * Holds the server addresses the app calls, plus two helpers that build request parameter maps.
 * Most constants are full endpoint URLs on one API host, grouped by resource path. A smaller set
 * points at web pages on a separate host, and a few are bare dictionary keys, one relative path
 * and one number. getHeaderMap and getVideo each build a new HashMap on every call and add the
 * signed-in user id read from Global.getUserId() at that moment. The class keeps no mutable state,
 * so the helpers can be called in any order.
 */
package com.valtedor.fortune;

import com.valtedor.fortune.bean.VideoModel;
import com.tencent.qcloud.tuicore.Global;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no constructor, so Java supplies a default public one, but every member is static and
 * nothing here needs an instance. Each String constant is a compile-time constant, so javac copies
 * its value into the classes that use it; after changing a value, those classes must be recompiled
 * too.
 */
public  class NetUrl {
    /**
     * Unlike almost every other endpoint here, this value has no scheme or host, only a path. On
     * its own it is not a complete URL and only works once joined to a base address.
     */
    public static final String upload = "api/common/upload";//文件上传
    /**
     * Absolute counterpart under the same common resource as upload. It carries the full host
     * prefix, so it does not depend on any base address.
     */
    public static final String uploadsWithExtr = "https://api.fortune.example/prod-api/api/common/uploadsWithExtr";//批量上传
    /**
     * Also sits under the common resource. It is the only constant here whose path names a storage
     * credential rather than a business record.
     */
    public static final String getAliOssToken = "https://api.fortune.example/prod-api/api/common/getAliOssToken";//获取阿里云OSS凭证
    /**
     * Uses a different host from the API endpoints and has its query string fixed inside the
     * literal. Any extra parameter a caller adds must start with '&', not '?', or the URL will
     * contain two query separators.
     */
    public static final String Bazinga = "http://web.fortune.example/test/?c=bz&key=test";
    public static final String getInfo = "https://api.fortune.example/prod-api/api/dist/getInfo";//团队信息
    /**
     * Shares the page host with the lines below, but like Bazinga it already ends in a query
     * string, so more parameters must be joined with '&'.
     */
    public static final String LiuYao = "http://web.fortune.example/test/pages/index/liuyao?c=bz&key=test";
    /**
     * This and the page addresses that follow have no query string. A caller adding parameters
     * must begin with '?'. These point at web pages under a pages path, not at JSON endpoints.
     */
    public static final String aboutUs = "http://web.fortune.example/test/pages/index/aboutUs";
    public static final String UserAgreement = "http://web.fortune.example/test/pages/index/agreement";
    public static final String teacherNotice = "http://web.fortune.example/test/pages/index/teacherNotice";
    public static final String expertnotes = "http://web.fortune.example/test/pages/index/expertnotes";
    public static final String teacherAgreement = "http://web.fortune.example/test/pages/index/teacherAgreement";
    public static final String membershipAgreement = "http://web.fortune.example/test/pages/index/membershipAgreement";
    public static final String privacyPolicy = "http://web.fortune.example/test/pages/index/policy";
    /**
     * This endpoint and pushtest are the first of several entries on the video resource. Others
     * appear at videoedit, videoAdd, videoremove, videoList and videogetInfo further down.
     */
    public static final String shareCount = "https://api.fortune.example/prod-api/api/video/shareCount";//视频分享加一
    public static final String pushtest = "https://api.fortune.example/prod-api/api/video/pushtest";//消息推送接口
    /**
     * This is the only non-String member. As a primitive compile-time constant, its value is
     * inlined wherever it is referenced.
     */
    public static final double CORRECTION = 0.5;//修正值

    /**
     * These four cover add, remove, list and edit on one address resource. Each literal repeats
     * the full host prefix, so a host change means editing every constant in the class.
     */
    public static final String addressadd = "https://api.fortune.example/prod-api/api/address/add";//添加地址
    public static final String addressremove = "https://api.fortune.example/prod-api/api/address/remove";//删除地址
    public static final String addresslist = "https://api.fortune.example/prod-api/api/address/list";//地址列表
    public static final String addressedit = "https://api.fortune.example/prod-api/api/address/edit";//修改地址
    /**
     * These four form the member-side and teacher-side refund steps on the product order resource.
     * passRefundOrder and finishRefundOrder, further down, sit on the same resource path.
     */
    public static final String applyRefundOrder = "https://api.fortune.example/prod-api/api/productorder/applyRefundOrder";//申请退款
    public static final String cancelRefundOrder = "https://api.fortune.example/prod-api/api/productorder/cancelRefundOrder";//取消退款
    public static final String goRefundOrder = "https://api.fortune.example/prod-api/api/productorder/goRefundOrder";//退款
    public static final String refuseRefundOrder = "https://api.fortune.example/prod-api/api/productorder/refuseRefundOrder";//拒绝退款

    /**
     * Both sit on the cashout resource: one submits a withdrawal, the other lists past ones.
     */
    public static final String cashoutadd = "https://api.fortune.example/prod-api/api/cashout/add";//提现
    public static final String cashoutlist = "https://api.fortune.example/prod-api/api/cashout/list";//提现记录
    /**
     * Sits on the consult order resource, alongside the many consultorder endpoints declared
     * further down.
     */
    public static final String changeTeacher = "https://api.fortune.example/prod-api/api/consultorder/changeTeacher";//换老师

    /**
     * Generic comment endpoints. Video comments use a separate videocomment resource, declared
     * near the login endpoints, so the two sets are not interchangeable.
     */
    public static final String commentaddCommentReply = "https://api.fortune.example/prod-api/api/comment/addCommentReply";//添加回复
    public static final String commentaddComment = "https://api.fortune.example/prod-api/api/comment/addComment";//添加评论
    public static final String commentlist = "https://api.fortune.example/prod-api/api/comment/list";//评论记录

    /**
     * These values are not URLs. Each string equals its constant's name, and they serve as
     * dictionary-type keys, unlike the addresses around them.
     */
    public static final String consult_evaluate_tag ="consult_evaluate_tag";//咨询评价
    public static final String consult_type ="consult_type";//类型字典
    public static final String consult_status ="consult_status";//状态字典
    public static final String coupon_type ="coupon_type";//优惠券字典
    public static final String member_birthday_time ="member_birthday_time";//阳历阴历

    public static final String member_speciality ="member_speciality";//老师入驻-我的特长

    public static final String member_constellation ="member_constellation";//星座

    /**
     * Same bare-key form as the dictionary keys above. product_evaluate_tag pairs with
     * consult_evaluate_tag, one for products and one for consultations.
     */
    public static final String recharge_pay_type ="recharge_pay_type";//会员充值支付方式字典
    public static final String product_evaluate_tag ="product_evaluate_tag";//商品评价

    /**
     * consultcategory/list and consultcategory/getInfo share this resource. The teacher-specific
     * category list lives under the teacher resource instead.
     */
    public static final String consultcategory = "https://api.fortune.example/prod-api/api/consultcategory/list";//咨询分类列表
    /**
     * Five constants, from here through tagInfoList, target the consultevaluate resource. Their
     * names do not always start with the resource name, so search by path when looking for one.
     */
    public static final String consultevaluategetScore = "https://api.fortune.example/prod-api/api/consultevaluate/getScore";//问题评分平均值
    public static final String consultevaluatelist = "https://api.fortune.example/prod-api/api/consultevaluate/list";//问题评价
    public static final String consultevaluate = "https://api.fortune.example/prod-api/api/consultevaluate/consultevaluate";//问题评价
    public static final String consultevaluateadd = "https://api.fortune.example/prod-api/api/consultevaluate/add";//问题评价添加
    public static final String consultcategorygetInfo = "https://api.fortune.example/prod-api/api/consultcategory/getInfo";//问题分类详情
    /**
     * jinbihistory has two operations, list here and getData a few lines below. Both sit apart
     * from the fubihistory and incomehistory histories.
     */
    public static final String jinbihistorylist = "https://api.fortune.example/prod-api/api/jinbihistory/list";//金币历史
    /**
     * These two sit on the coupon resource. The membercoupon resource, which also handles fubiPay
     * and the kanyu list and payment, is a different path.
     */
    public static final String getKanyuCoupon = "https://api.fortune.example/prod-api/api/coupon/getKanyuCoupon";//获取看运势优惠券
    public static final String couponlist = "https://api.fortune.example/prod-api/api/coupon/list";//优惠券列表
    public static final String fubiCoupon = "https://api.fortune.example/prod-api/api/coupon/fubiCoupon";//福币优惠券
    public static final String fubiPay = "https://api.fortune.example/prod-api/api/membercoupon/fubiPay";//福币支付
    public static final String jinbihistorygetData = "https://api.fortune.example/prod-api/api/jinbihistory/getData";//查询用户金币数量
    /**
     * suceJisuan and suceAdd form a pair on consultorder. The same pairing of a jisuan path and an
     * add path repeats for fengshui, xuanshang, oneByOne and teacherConsult orders.
     */
    public static final String suceJisuan = "https://api.fortune.example/prod-api/api/consultorder/suceJisuan";//成功咨询计算
    public static final String suceAdd = "https://api.fortune.example/prod-api/api/consultorder/suceAdd";//成功订单
    public static final String fubihistorylist = "https://api.fortune.example/prod-api/api/fubihistory/list";//福币历史
    public static final String incomehistorylist = "https://api.fortune.example/prod-api/api/incomehistory/list";//收益历史
    /**
     * One of three membercoupon endpoints, with kanyuList and payKanyu on the next lines and
     * fubiPay above.
     */
    public static final String membercouponList = "https://api.fortune.example/prod-api/api/membercoupon/list";//优惠券列表
    public static final String membercouponkanyuList = "https://api.fortune.example/prod-api/api/membercoupon/kanyuList";//看运势优惠券列表
    public static final String membercouponpayKanyu = "https://api.fortune.example/prod-api/api/membercoupon/payKanyu";//看运势立即抵扣
    public static final String tagInfoList = "https://api.fortune.example/prod-api/api/consultevaluate/tagInfoList";//咨询评价列表
    public static final String getConsultCategoryList = "https://api.fortune.example/prod-api/api/teacher/getConsultCategoryList";//老师咨询分类
    /**
     * screenrecord has add and list here; its remove endpoint appears separately at
     * screenrecordremove.
     */
    public static final String screenrecordadd = "https://api.fortune.example/prod-api/api/screenrecord/add";//添加截屏次数
    public static final String screenrecordlist = "https://api.fortune.example/prod-api/api/screenrecord/list";// 截屏列表
    /**
     * The removal constant below maps to a cancelFollow path, not remove, so the constant name and
     * the path's last segment differ.
     */
    public static final String teacherfollowadd = "https://api.fortune.example/prod-api/api/teacherfollow/add";//添加关注
    public static final String teacherfollowremove = "https://api.fortune.example/prod-api/api/teacherfollow/cancelFollow";//取消关注
    public static final String teacherfollowisFollow = "https://api.fortune.example/prod-api/api/teacherfollow/isFollow";//是否关注了
    public static final String teacherfollowlist = "https://api.fortune.example/prod-api/api/teacherfollow/list";//老师关注列表
    public static final String teachergetInfo = "https://api.fortune.example/prod-api/api/teacher/getInfo";//老师详情
    /**
     * Product order endpoints are spread through the file. More of them (add, getInfo, list,
     * jisuan, cancel, finish, refunds, teacherSendOrder) appear among unrelated constants.
     */
    public static final String productordercontinueToPay = "https://api.fortune.example/prod-api/api/productorder/continueToPay"; //商品继续支付
    public static final String productorderadd = "https://api.fortune.example/prod-api/api/productorder/add"; //商品下单
    public static final String screenrecordremove = "https://api.fortune.example/prod-api/api/screenrecord/remove";//删除截屏记录
    public static final String consultordersuceWenti = "https://api.fortune.example/prod-api/api/consultorder/suceWenti";//成功问题
    public static final String productordermemberCancelOrder = "https://api.fortune.example/prod-api/api/productorder/memberCancelOrder";//取消订单
    public static final String productordermemberFinishOrder = "https://api.fortune.example/prod-api/api/productorder/memberFinishOrder";//完成订单
    public static final String productordergetInfo = "https://api.fortune.example/prod-api/api/productorder/getInfo";//订单详情
    public static final String productshoucangadd = "https://api.fortune.example/prod-api/api/productshoucang/add";//添加收藏
    /**
     * Member profile reads. Writes go through updateMemberInfo, and deletion through removemember,
     * both further down.
     */
    public static final String memberGetInfo = "https://api.fortune.example/prod-api/api/member/getInfo";//会员详情
    public static final String getMemberData = "https://api.fortune.example/prod-api/api/member/getMemberData";//会员数据
    /**
     * Holds exactly the same URL as teacherfollowlist. Despite its name, it does not point at the
     * videofollow resource used by videofollow and videofollowfensiList.
     */
    public static final String videofollowlist = "https://api.fortune.example/prod-api/api/teacherfollow/list";//查看关注列表
    public static final String productshoucanglist = "https://api.fortune.example/prod-api/api/productshoucang/list";//我的收藏
    /**
     * Member and teacher recharges use separate resources: memberrecharge and teacherrecharge.
     */
    public static final String memberrechargeAdd = "https://api.fortune.example/prod-api/api/memberrecharge/add";//充值提交订单
    public static final String teacherrechargeadd = "https://api.fortune.example/prod-api/api/teacherrecharge/add";//老师充值提交订单
    /**
     * Another add/jisuan pair on consultorder, with the calculation path declared on the next
     * line.
     */
    public static final String consultorderfengshuiAdd = "https://api.fortune.example/prod-api/api/consultorder/fengshuiAdd";//风水订单
    public static final String fengshuiJisuan = "https://api.fortune.example/prod-api/api/consultorder/fengshuiJisuan";//风水订单计算
    /**
     * These two, guangchanglist and sucearticlegetInfo all sit on the sucearticle resource, as do
     * sucearticlelist further down.
     */
    public static final String unLockSuceWenti = "https://api.fortune.example/prod-api/api/sucearticle/unLockSuceWenti";//解锁成功问题
    public static final String guangchangInfo = "https://api.fortune.example/prod-api/api/sucearticle/guangchangInfo";//成功广场文章详情
    public static final String guangchanglist = "https://api.fortune.example/prod-api/api/sucearticle/guangchanglist";//成功广场文章列表
    /**
     * Edit, add and remove for videos are declared together. Listing and detail are separate, at
     * videoList and videogetInfo.
     */
    public static final String videoedit = "https://api.fortune.example/prod-api/api/video/edit";//修改视频
    public static final String videoAdd = "https://api.fortune.example/prod-api/api/video/add";// 发布视频
    public static final String videoremove = "https://api.fortune.example/prod-api/api/video/remove";// 删除视频
    /**
     * This pair points at two different resources, allzan and consultzan, even though both are
     * consult likes. Video and article likes have their own updateZan paths too.
     */
    public static final String updateConsultZan = "https://api.fortune.example/prod-api/api/allzan/updateConsultZan";// 咨询点赞
    public static final String consultzanupdateZan = "https://api.fortune.example/prod-api/api/consultzan/updateZan";// 咨询点赞
    public static final String articlenewList = "https://api.fortune.example/prod-api/api/article/newList";// 最新文章
    public static final String videoList = "https://api.fortune.example/prod-api/api/video/list";// 我的视频
    /**
     * Consult order detail. Product and course orders have their own getInfo paths on their own
     * resources.
     */
    public static final String consultorderGetInfo = "https://api.fortune.example/prod-api/api/consultorder/getInfo";//订单详情
    public static final String rewardpricelist = "https://api.fortune.example/prod-api/api/rewardprice/list";//悬赏金额
    public static final String productorderlist = "https://api.fortune.example/prod-api/api/productorder/list";// 商品订单列表
    public static final String sucearticlegetInfo = "https://api.fortune.example/prod-api/api/sucearticle/getInfo";// 成功广场详情
    public static final String productplatlist = "https://api.fortune.example/prod-api/api/product/platlist";// 商品列表
    /**
     * Ten consecutive constants, ending with getTeacherBrandList's predecessor, target
     * consultparentorder. Their names join the resource and the operation with no separator.
     */
    public static final String consultparentorderaddReply = "https://api.fortune.example/prod-api/api/consultparentorder/addReply";//添加回复
    public static final String consultparentordergetReplyList = "https://api.fortune.example/prod-api/api/consultparentorder/getReplyList";//回复列表
    public static final String consultparentorderuseTeacherReply = "https://api.fortune.example/prod-api/api/consultparentorder/useTeacherReply";//采纳老师回复
    public static final String consultparentorderrewardlist = "https://api.fortune.example/prod-api/api/consultparentorder/rewardlist";// 悬赏已回复信息
    public static final String consultparentorderwaitRewardlist = "https://api.fortune.example/prod-api/api/consultparentorder/waitRewardlist";// 待回复悬赏列表
    public static final String consultparentordergetRewardInfo = "https://api.fortune.example/prod-api/api/consultparentorder/getRewardInfo";// 悬赏详情
    public static final String consultparentorderaddReward = "https://api.fortune.example/prod-api/api/consultparentorder/addReward";//添加悬赏
    public static final String consultparentordermemberCancelOrder = "https://api.fortune.example/prod-api/api/consultparentorder/memberCancelOrder";//取消订单
    public static final String consultparentordercontinueToPay = "https://api.fortune.example/prod-api/api/consultparentorder/continueToPay";// 继续支付
    public static final String teacherReplyRewordOrder = "https://api.fortune.example/prod-api/api/consultparentorder/teacherReplyRewordOrder";// 老师回复悬赏订单
    public static final String getTeacherBrandList = "https://api.fortune.example/prod-api/api/teacher/getTeacherBrandList";//老师品牌列表
    /**
     * The constant's name puts the operation first and the resource last, the reverse of most
     * names here, but it points at productorder like the others.
     */
    public static final String teacherSendOrderproductorder = "https://api.fortune.example/prod-api/api/productorder/teacherSendOrder";//老师发货
    public static final String videogetInfo = "https://api.fortune.example/prod-api/api/video/getInfo";// 视频详情
    public static final String homebannerList = "https://api.fortune.example/prod-api/api/homebanner/list";//首页广告
    /**
     * Reward orders are created and priced under consultorder, while replies, listing and
     * cancellation use consultparentorder above.
     */
    public static final String xuanshangAdd = "https://api.fortune.example/prod-api/api/consultorder/xuanshangAdd";//悬赏下单
    public static final String xuanshangJisuan = "https://api.fortune.example/prod-api/api/consultorder/xuanshangJisuan";//悬赏下单计算
    /**
     * Video comments mirror the generic comment endpoints but on videocomment. Listing is at
     * videocommentList, three lines below.
     */
    public static final String videocommentAddComment = "https://api.fortune.example/prod-api/api/videocomment/addComment";//添加评论
    public static final String videocommentaddCommentReply = "https://api.fortune.example/prod-api/api/videocomment/addCommentReply";//添加评论回复
    public static final String updateMemberInfo = "https://api.fortune.example/prod-api/api/member/updateMemberInfo";//修改用户
    public static final String videocommentList = "https://api.fortune.example/prod-api/api/videocomment/list";//评论列表
    /**
     * Each third-party login endpoint comes with a matching BindAccount endpoint on the member
     * resource. Password login and registration are further down, at memberLogin and
     * memberRegister.
     */
    public static final String wxLogin = "https://api.fortune.example/prod-api/api/member/wxLogin";//微信登录
    public static final String wxBindAccount = "https://api.fortune.example/prod-api/api/member/wxBindAccount";//微信绑定账号
    public static final String fbLogin = "https://api.fortune.example/prod-api/api/member/fbLogin";//Facebook登录
    public static final String fbBindAccount = "https://api.fortune.example/prod-api/api/member/fbBindAccount";//Facebook绑定账号
    public static final String lineLogin = "https://api.fortune.example/prod-api/api/member/lineLogin";//LINE登录
    public static final String lineBindAccount = "https://api.fortune.example/prod-api/api/member/lineBindAccount";//LINE绑定账号
    /**
     * Logout also sits on the member resource, next to the login and bind endpoints.
     */
    public static final String loginOut = "https://api.fortune.example/prod-api/api/member/loginOut";//退出登录

    /**
     * Listing endpoints for several resources (sucearticle, product, productbanner,
     * productevaluate, memberlevel, sucebanner) are grouped here.
     */
    public static final String sucearticlelist = "https://api.fortune.example/prod-api/api/sucearticle/list";// 成功广场列表
    public static final String productteacherlist = "https://api.fortune.example/prod-api/api/product/teacherlist";// 老师商品列表
    public static final String productbannerlist = "https://api.fortune.example/prod-api/api/productbanner/list";// 商品广告列表
    public static final String productevaluatelist = "https://api.fortune.example/prod-api/api/productevaluate/list";// 商品评价列表
    public static final String queryListByName = "https://api.fortune.example/prod-api/api/product/queryListByName";// 按名称查询商品
    public static final String memberlevelList = "https://api.fortune.example/prod-api/api/memberlevel/list";// 会员等级列表
    public static final String sucebannerlist = "https://api.fortune.example/prod-api/api/sucebanner/list";// 成功广场广告列表
    /**
     * productList, productplatlist and productteacherlist are three distinct list paths on the
     * product resource.
     */
    public static final String productList = "https://api.fortune.example/prod-api/api/product/list";// 商品列表

    public static final String memberlevelaAddOrderlist = "https://api.fortune.example/prod-api/api/memberlevel/addOrderlist";// 会员等级订单列表
    /**
     * Deletion of a member record, on the same member resource as the login and profile endpoints.
     */
    public static final String removemember = "https://api.fortune.example/prod-api/api/member/remove";// 删除会员
    /**
     * Full create, read, update and delete set for the class resource.
     */
    public static final String listclass = "https://api.fortune.example/prod-api/api/class/list";//课程列表
    public static final String addclass = "https://api.fortune.example/prod-api/api/class/add";//添加课程
    public static final String editclass = "https://api.fortune.example/prod-api/api/class/edit";//修改课程
    public static final String removeclass = "https://api.fortune.example/prod-api/api/class/remove";//删除课程
    public static final String getInfoclass = "https://api.fortune.example/prod-api/api/class/getInfo";//课程详情
    /**
     * The classitem names place the verb in different positions (listclassitem, classitemadd,
     * editclassitem), so locating one by name pattern is unreliable.
     */
    public static final String listclassitem = "https://api.fortune.example/prod-api/api/classitem/list";//课程章节列表
    public static final String classitemadd = "https://api.fortune.example/prod-api/api/classitem/add";//添加课程章节
    public static final String editclassitem = "https://api.fortune.example/prod-api/api/classitem/edit";//修改课程章节
    public static final String removeclassitem = "https://api.fortune.example/prod-api/api/classitem/remove";//删除课程章节
    /**
     * videohistory has list and add, while viewhistory is a separate resource with only list.
     */
    public static final String videohistorylist = "https://api.fortune.example/prod-api/api/videohistory/list";//浏览历史
    public static final String videohistoryadd = "https://api.fortune.example/prod-api/api/videohistory/add";//添加浏览历史
    public static final String viewhistorylist = "https://api.fortune.example/prod-api/api/viewhistory/list";//浏览记录
    /**
     * classfollow uses a single updateFollow path for following, like videofollow, rather than
     * separate add and cancel paths.
     */
    public static final String classfollowlist = "https://api.fortune.example/prod-api/api/classfollow/list";//获取我的关注
    public static final String updateFollowclassfollow = "https://api.fortune.example/prod-api/api/classfollow/updateFollow";//添加关注
    /**
     * Sign-in has list and add, both on the sign resource.
     */
    public static final String signlist = "https://api.fortune.example/prod-api/api/sign/list";// 获取当前签到列表
    public static final String signadd = "https://api.fortune.example/prod-api/api/sign/add";// 签到
    /**
     * These two are list variants on teacherlevel, distinct from memberlevel.
     */
    public static final String renewList = "https://api.fortune.example/prod-api/api/teacherlevel/renewList";// 续费列表
    public static final String upgradeList = "https://api.fortune.example/prod-api/api/teacherlevel/upgradeList";// 升级列表
    /**
     * The only endpoint here with a path two segments below its resource (paipan, then result,
     * then bazi).
     */
    public static final String resultbazi = "https://api.fortune.example/prod-api/api/paipan/result/bazi";//八字排盘结果
    /**
     * Video likes use videozan, separate from the article, consult and allzan like paths.
     */
    public static final String videozanupdateZan = "https://api.fortune.example/prod-api/api/videozan/updateZan";//视频点赞
    public static final String videozanzanList = "https://api.fortune.example/prod-api/api/videozan/zanList";//视频点赞列表
    /**
     * Remove, add and edit for products, separate from the several product list paths above.
     */
    public static final String productremove = "https://api.fortune.example/prod-api/api/product/remove";//商品删除
    public static final String productadd = "https://api.fortune.example/prod-api/api/product/add";//商品添加
    public static final String productedit = "https://api.fortune.example/prod-api/api/product/edit";//商品修改
    /**
     * Four teamIncome endpoints start here. More appear at getTeamPieInfo, getWalletInfo,
     * getMemberPieInfo and the chart-data group at the end.
     */
    public static final String getTeamList = "https://api.fortune.example/prod-api/api/teamIncome/getTeamList"; //团队列表
    public static final String getIncomeList = "https://api.fortune.example/prod-api/api/teamIncome/getIncomeList"; //收益列表
    public static final String teamIncomegetIncomeInfo = "https://api.fortune.example/prod-api/api/teamIncome/getIncomeInfo"; //收益详情
    public static final String teamIncomegetTeacherInfo = "https://api.fortune.example/prod-api/api/teamIncome/getTeacherInfo"; //老师收益详情
    /**
     * Teacher home data and hexagon values, both on the teacher resource.
     */
    public static final String getTeacherData = "https://api.fortune.example/prod-api/api/teacher/getTeacherData"; //老师首页信息
    public static final String getHexagonalValue = "https://api.fortune.example/prod-api/api/teacher/getHexagonalValue"; //老师六边形数值
    /**
     * These two, one for teachers and one for members, sit on allorderdata, the only constants on
     * that resource.
     */
    public static final String getTeacherNoReadOrderData = "https://api.fortune.example/prod-api/api/allorderdata/getTeacherNoReadOrderData"; //老师未读订单数据
    public static final String getMemberNoReadOrderData = "https://api.fortune.example/prod-api/api/allorderdata/getMemberNoReadOrderData"; //会员未读订单数据
    public static final String getTeamPieInfo = "https://api.fortune.example/prod-api/api/teamIncome/getTeamPieInfo"; //团队收益-收益饼图
    public static final String getWalletInfo = "https://api.fortune.example/prod-api/api/teamIncome/getWalletInfo"; //钱包信息
    /**
     * The teacher list, category list, apply and update endpoints all sit on the teacher resource.
     */
    public static final String getTeacherList = "https://api.fortune.example/prod-api/api/teacher/getTeacherList"; // 老师列表
    public static final String getTeacherCategoryList = "https://api.fortune.example/prod-api/api/teacher/getTeacherCategoryList"; // 老师分类列表
    public static final String applyTeacher = "https://api.fortune.example/prod-api/api/teacher/applyTeacher"; // 申请成为老师
    public static final String updateTeacher = "https://api.fortune.example/prod-api/api/teacher/updateTeacher"; // 修改老师信息
    /**
     * This add/jisuan pair sits on the teacher resource, not on consultorder like the other order
     * pairs.
     */
    public static final String teacherConsultAdd = "https://api.fortune.example/prod-api/api/teacher/teacherConsultAdd"; // 老师咨询下单
    public static final String teacherConsultJisuan = "https://api.fortune.example/prod-api/api/teacher/teacherConsultJisuan"; // 老师咨询下单计算
    /**
     * Both sit on the member resource, alongside the login and registration endpoints below.
     */
    public static final String applyAgent = "https://api.fortune.example/prod-api/api/member/applyAgent"; // 申请代理
    public static final String getCustomerServiceList = "https://api.fortune.example/prod-api/api/member/getCustomerServiceList"; // 客服列表
    /**
     * Password login and registration. Third-party logins use the separate login and bind
     * endpoints above.
     */
    public static final String memberLogin = "https://api.fortune.example/prod-api/api/member/memberLogin"; // 登录
    public static final String memberRegister = "https://api.fortune.example/prod-api/api/member/memberRegister"; // 注册
    /**
     * The name says outline, but the path ends in updateOutline, paired with updateOnline on the
     * next line.
     */
    public static final String updateOutline = "https://api.fortune.example/prod-api/api/member/updateOutline"; // 下线
    public static final String updateOnline = "https://api.fortune.example/prod-api/api/member/updateOnline"; // 上线
    /**
     * Phone and email verification codes have separate paths on the member resource.
     */
    public static final String getPhoneCode = "https://api.fortune.example/prod-api/api/member/getPhoneCode"; // 获取手机验证码
    public static final String getEmailCode = "https://api.fortune.example/prod-api/api/member/getEmailCode"; // 获取邮箱验证码
    public static final String updateLoginPassword = "https://api.fortune.example/prod-api/api/member/updateLoginPassword"; // 修改登录密码
    /**
     * Teacher category management continues at teacheraddCategory, a few lines below.
     */
    public static final String removeCategory = "https://api.fortune.example/prod-api/api/teacher/removeCategory"; // 取消咨询分类
    public static final String editCategory = "https://api.fortune.example/prod-api/api/teacher/editCategory"; // 修改咨询分类
    public static final String updateTeacherConsultCategory = "https://api.fortune.example/prod-api/api/teacher/updateTeacherConsultCategory"; // 更新老师咨询分类
    /**
     * Teacher tasks use teachertask, while the general daily tasks, task completion and box
     * endpoints use the task resource. Both have an openBox path.
     */
    public static final String teachertasklist = "https://api.fortune.example/prod-api/api/teachertask/list"; // 老师每日任务列表
    public static final String teachertaskopenBox = "https://api.fortune.example/prod-api/api/teachertask/openBox"; // 老师领取每日任务
    public static final String taskList = "https://api.fortune.example/prod-api/api/task/list"; // 每日任务列表
    public static final String dotask = "https://api.fortune.example/prod-api/api/task/dotask"; // 完成任务
    public static final String getBoxList = "https://api.fortune.example/prod-api/api/task/getBoxList"; // 宝箱列表
    public static final String openBox = "https://api.fortune.example/prod-api/api/task/openBox"; // 开宝箱
    public static final String teacheraddCategory = "https://api.fortune.example/prod-api/api/teacher/addCategory"; //添加接单分类
    /**
     * Full add, edit, list and remove set for teacherexperience.
     */
    public static final String teacherexperienceadd = "https://api.fortune.example/prod-api/api/teacherexperience/add"; //添加老师经历
    public static final String teacherexperienceedit = "https://api.fortune.example/prod-api/api/teacherexperience/edit"; //修改老师经历
    public static final String teacherexperiencelist = "https://api.fortune.example/prod-api/api/teacherexperience/list"; //老师经历列表
    public static final String teacherexperienceremove = "https://api.fortune.example/prod-api/api/teacherexperience/remove"; //删除老师经历
    /**
     * Video follow uses a single updateFollow path. The follower list is on the same videofollow
     * resource.
     */
    public static final String videofollow = "https://api.fortune.example/prod-api/api/videofollow/updateFollow";//视频关注
    public static final String videofollowfensiList = "https://api.fortune.example/prod-api/api/videofollow/fensiList";//粉丝列表

    /**
     * These three sit on productorder. The refund ones complete the refund set declared near the
     * top.
     */
    public static final String passRefundOrder = "https://api.fortune.example/prod-api/api/productorder/passRefundOrder"; //同意退款
    public static final String productorderjisuan = "https://api.fortune.example/prod-api/api/productorder/jisuan";//商品计算
    public static final String finishRefundOrder = "https://api.fortune.example/prod-api/api/productorder/finishRefundOrder"; //完成退款
    /**
     * Six classvideoorder endpoints, mirroring the list, add, continue-to-pay, detail, calculation
     * and cancel operations of the product orders.
     */
    public static final String classvideoorderlist = "https://api.fortune.example/prod-api/api/classvideoorder/list"; //课程订单列表
    public static final String classvideoorderadd = "https://api.fortune.example/prod-api/api/classvideoorder/add"; //课程下单
    public static final String classvideoordercontinueToPay = "https://api.fortune.example/prod-api/api/classvideoorder/continueToPay"; //课程订单继续支付
    public static final String classvideoordergetInfo = "https://api.fortune.example/prod-api/api/classvideoorder/getInfo"; //课程订单详情
    public static final String classvideoorderjisuan = "https://api.fortune.example/prod-api/api/classvideoorder/jisuan"; //课程订单计算
    public static final String classvideoordermemberCancelOrder = "https://api.fortune.example/prod-api/api/classvideoorder/memberCancelOrder"; //取消课程订单
    /**
     * Course evaluations have add and list on classvideoevaluate.
     */
    public static final String classvideoevaluateadd = "https://api.fortune.example/prod-api/api/classvideoevaluate/add"; //添加课程评价
    public static final String classvideoevaluatelist = "https://api.fortune.example/prod-api/api/classvideoevaluate/list"; //课程评价列表
    /**
     * Review orders have separate start and finish paths, both on consultorder.
     */
    public static final String startFuchaOrder = "https://api.fortune.example/prod-api/api/consultorder/startFuchaOrder";//开始复查订单
    public static final String finishFuchaOrder = "https://api.fortune.example/prod-api/api/consultorder/finishFuchaOrder";//完成复查订单
    public static final String startConsultCommunicatione = "https://api.fortune.example/prod-api/api/consultorder/startConsultCommunicatione";//开始咨询沟通
    public static final String teacherReplySuceOrder = "https://api.fortune.example/prod-api/api/consultorder/teacherReplySuceOrder";//老师回复成功订单
    /**
     * General consult order operations. Their constant names carry no resource prefix, so
     * continueToPay and memberCancelOrder here differ from the prefixed product, course and
     * parent-order versions.
     */
    public static final String consultorderList = "https://api.fortune.example/prod-api/api/consultorder/list";//咨询订单列表
    public static final String continueToPay = "https://api.fortune.example/prod-api/api/consultorder/continueToPay";//咨询订单继续支付
    public static final String memberCancelOrder = "https://api.fortune.example/prod-api/api/consultorder/memberCancelOrder";//取消咨询订单
    public static final String memberFinishOrder = "https://api.fortune.example/prod-api/api/consultorder/memberFinishOrder";//完成咨询订单
    /**
     * The last add/jisuan pair on consultorder.
     */
    public static final String oneByOneAdd = "https://api.fortune.example/prod-api/api/consultorder/oneByOneAdd";//一对一下单
    public static final String oneByOneJisuan = "https://api.fortune.example/prod-api/api/consultorder/oneByOneJisuan";//一对一下单计算
    public static final String getSuceTeacherList = "https://api.fortune.example/prod-api/api/teacher/getSuceTeacherList"; // 成功问题老师列表
    /**
     * The personal counterpart of getTeamPieInfo, on the same teamIncome resource.
     */
    public static final String getMemberPieInfo = "https://api.fortune.example/prod-api/api/teamIncome/getMemberPieInfo"; //个人收益饼图数据

    /**
     * article has list, add, edit, remove, getInfo and several list variants, all on one resource.
     */
    public static final String articlelist = "https://api.fortune.example/prod-api/api/article/list";//帖子列表
    public static final String articleadd = "https://api.fortune.example/prod-api/api/article/add";//发布帖子
    public static final String articleedit = "https://api.fortune.example/prod-api/api/article/edit";//修改帖子
    public static final String articleremove = "https://api.fortune.example/prod-api/api/article/remove";//删除帖子
    public static final String articlegetInfo = "https://api.fortune.example/prod-api/api/article/getInfo";//帖子详情
    public static final String articlelikeList = "https://api.fortune.example/prod-api/api/article/likeList";//喜欢的帖子列表
    public static final String articleteacherList = "https://api.fortune.example/prod-api/api/article/teacherList";//老师帖子列表
    public static final String teacherArticleList = "https://api.fortune.example/prod-api/api/article/teacherArticleList";//老师文章列表
    public static final String articletodayList = "https://api.fortune.example/prod-api/api/article/todayList";//今日帖子列表
    public static final String articlecategorylist = "https://api.fortune.example/prod-api/api/articlecategory/list";//帖子分类列表
    /**
     * These two lack a resource prefix but point at article. The earlier videozan and consultzan
     * constants use the same operation names on other resources.
     */
    public static final String updateZan = "https://api.fortune.example/prod-api/api/article/updateZan";//帖子点赞
    public static final String zanList = "https://api.fortune.example/prod-api/api/article/zanList";//帖子点赞列表

    /**
     * appnotifications has list, detail and an unread count.
     */
    public static final String appnotificationslist = "https://api.fortune.example/prod-api/api/appnotifications/list";//通知列表
    public static final String appnotificationsgetInfo = "https://api.fortune.example/prod-api/api/appnotifications/getInfo";//通知详情
    public static final String appnotificationsnoreadNum = "https://api.fortune.example/prod-api/api/appnotifications/noreadNum";//未读通知数量
    /**
     * App settings, version info and feedback each use their own resource.
     */
    public static final String appsettinggetInfo = "https://api.fortune.example/prod-api/api/appsetting/getInfo";//应用设置
    public static final String getInfoappversion = "https://api.fortune.example/prod-api/api/appversion/getInfo";//版本信息
    public static final String feedbackadd = "https://api.fortune.example/prod-api/api/feedback/add";//意见反馈

    //悬赏订单详细
    public static final String getRandTeacherInfo = "https://api.fortune.example/prod-api/api/teacher/getRandTeacherInfo"; // 随机悬赏老师

    /**
     * Four chart-data endpoints on teamIncome, split by team sales, teacher, sales and income.
     */
    public static final String getTeamSellChatData = "https://api.fortune.example/prod-api/api/teamIncome/getTeamSellChatData"; // 团队销售图表数据
    public static final String getTeacherChatData = "https://api.fortune.example/prod-api/api/teamIncome/getTeacherChatData"; // 老师图表数据
    public static final String getSellChatData = "https://api.fortune.example/prod-api/api/teamIncome/getSellChatData"; // 销售图表数据
    public static final String getIncomeChatData = "https://api.fortune.example/prod-api/api/teamIncome/getIncomeChatData"; // 收益图表数据

    /**
     * Creates a new mutable map on each call, so the caller may add entries without affecting
     * others. The single entry holds whatever Global.getUserId() returns at call time. HashMap
     * accepts a null value, so an unset id still yields a key with no value.
     */
    public static Map<String, Object> getHeaderMap() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("memberId",Global.getUserId());
        return stringObjectMap;
    }

    /**
     * Copies ten request parameters into a new map: nine from the given model and one from
     * Global.getUserId(). Every key is always present, even when a field holds null. A null
     * videoModel throws NullPointerException on the first field access, before any map is
     * returned.
     */
    public static Map<String, Object> getVideo(VideoModel videoModel) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("sortBy",videoModel.sortBy);
        stringObjectMap.put("articleCategoryId",videoModel.articleCategoryId);
        stringObjectMap.put("videoDesc",videoModel.videoDesc);
        // memberId comes from the model, while queryMemberId is the signed-in user. The two can
        // differ, for example when one user browses another member's videos.
        stringObjectMap.put("memberId",videoModel.memberId);
        stringObjectMap.put("queryMemberId",Global.getUserId());
        stringObjectMap.put("videoIds",videoModel.videoIds);
        stringObjectMap.put("videoLatitude",videoModel.videoLatitude);
        stringObjectMap.put("videoLongitude",videoModel.videoLongitude);
        // Page size is read through getPageSize() rather than the field directly, while pageNum is
        // read as a field. Any logic in that getter applies here only to the page size.
        stringObjectMap.put("pageSize",videoModel.getPageSize());
        stringObjectMap.put("pageNum",videoModel.pageNum);
        // The map is returned without copying. For a model with pageNum 1, the caller receives ten
        // keys, one of them "pageNum" mapped to 1.
        return stringObjectMap;
    }
}
