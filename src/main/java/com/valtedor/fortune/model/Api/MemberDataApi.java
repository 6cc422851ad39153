/*
 * Describes a JSON request for a member's summary counters and the shape of the reply. Only
 * memberId is sent. Bean holds the counts for a member and, for teachers, today's orders, income,
 * visitors and fans. It also holds the coin figures for today and in total.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * 首页顶部点赞关注等数据
 */
@Data
public final class MemberDataApi implements IRequestApi, IRequestType {
    /**
     * 用户id 当前用户传0 其他用户传用户id
     */
    private String memberId;

    @Override
    public String getApi() {
        return "api/member/getMemberData";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Getter
    @Setter
    public static final class Bean {

        /**
         * 关注量
         */
        private Integer memberFollowNum;
        /**
         * 获赞量
         */
        private Integer memberZanNum;
        /**
         * 福币数量
         */
        private Integer memberFubiNum;
        /**
         * 余额
         */
        private Integer memberBalance;
        /**
         * 优惠券数量
         */
        private Integer memberCouponNum;
        /**
         * 老师今日订单数量
         */
        private Integer teacherToadyOrderNum;
        /**
         * 老师今日收益
         */
        private Integer teacherToadyIncome;
        /**
         * 老师主页访客数量
         */
        private Integer teacherVisitorNum;
        /**
         * 老师粉丝数量
         */
        private Integer teacherFansNum;
        /**
         * 福币今日收入
         */
        private Integer todayFubiIncome;
        /**
         * 福币今日支出
         */
        private Integer todayFubiSpend;
        /**
         * 福币总收益
         */
        private Integer totalFubiIncome;
        /**
         * 福币总支出
         */
        private Integer totalFubiSpend;
    }
}
