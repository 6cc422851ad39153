/*
 * Builds the fixed menu, sort and filter option lists that screens bind to, and applies teacher
 * tag styling directly to passed views. Each list factory returns a new ArrayList on every call,
 * so a caller may change its copy freely. Entries pair a numeric or string code with string and
 * icon resources. Only userTable2 and setBiaoQians consult Global. setMemberSpeciality and
 * setBiaoQians write into the given views rather than returning data.
 */
package com.valtedor.fortune;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.valtedor.fortune.adapter.TableTextStringAdapter;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.FenleiModel;
import com.valtedor.fortune.bean.OneClassBean;
import com.valtedor.fortune.bean.TeacherModel;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.Global;

import java.util.ArrayList;
import java.util.List;

public class TableUtils {

    //获取会员表格1
    public static List<FenleiModel> userTable1(){
        // The first argument is an id, not the position: course carries 5 yet comes before
        // team_appraisal with 4, so ids 5 and 4 sit at indexes 4 and 5.
        List<FenleiModel> table=new ArrayList<>();
        table.add(new FenleiModel(0, R.string.tab_file,R.mipmap.icon_suce));
        table.add(new FenleiModel(1, R.string.tab_offer,R.mipmap.icon_zicun));
        table.add(new FenleiModel(2, R.string.reward3,R.mipmap.icon_xuanshang));
        table.add(new FenleiModel(3, R.string.shopping_mall,R.mipmap.icon_shaop));
        table.add(new FenleiModel(5, R.string.course,R.mipmap.icon_kecheng));
        table.add(new FenleiModel(4, R.string.team_appraisal,R.mipmap.icon_tuan_fengshui));
        table.add(new FenleiModel(6, R.string.Customizedservice,R.mipmap.icon_dingzhi));
        return table;
    }
    //获取会员表格2
    public static List<FenleiModel> userTable2(){
        List<FenleiModel> table=new ArrayList<>();
        table.add(new FenleiModel(0, R.string.along_compass,R.mipmap.icon_user1));
        // The expert entry (id 1) is governed by two separate Global checks, isUser and a negated
        // isLogin, each of which adds it on its own.
        if(Global.isUser()){
            table.add(new FenleiModel(1, R.string.alow_expert,R.mipmap.icon_user2));
        }
        if (!Global.isLogin()){
            table.add(new FenleiModel(1, R.string.alow_expert,R.mipmap.icon_user2));
        }
        // Ids from here on run 7, 8, 2, 3, 11, 4, 5, 10, 6, so an entry's id cannot be inferred
        // from its position in the list.
        table.add(new FenleiModel(7, R.string.course,R.mipmap.icon_userkecheng));
        table.add(new FenleiModel(8, R.string.collect,R.mipmap.icon_usershoucnag));
        table.add(new FenleiModel(2, R.string.invitation_code,R.mipmap.icon_user3));
        table.add(new FenleiModel(3, R.string.address_management,R.mipmap.icon_user4));
        table.add(new FenleiModel(11, R.string.browsing_footprint,R.mipmap.icon_user6));
        table.add(new FenleiModel(4, R.string.setting,R.mipmap.icon_user7));
        table.add(new FenleiModel(5, R.string.feedback,R.mipmap.icon_user8));
        table.add(new FenleiModel(10, R.string.language_switching,R.mipmap.icon_user9));
        table.add(new FenleiModel(6, R.string.about_us,R.mipmap.icon_user10));

        return table;
    }

    //获取老师表格1
    public static List<FenleiModel> teacherTable1(){
        // The first four ids match userTable1, but course and Customizedservice carry 6 and 7 here
        // instead of 5 and 6, and teacher-styled icons replace most of the member ones.
        List<FenleiModel> table=new ArrayList<>();
        table.add(new FenleiModel(0, R.string.tab_file,R.mipmap.icon_teachersuce));
        table.add(new FenleiModel(1, R.string.tab_offer,R.mipmap.icon_teacherzicun));
        table.add(new FenleiModel(2, R.string.reward3,R.mipmap.icon_teacher_xuanshang));
        table.add(new FenleiModel(3, R.string.shopping_mall,R.mipmap.icon_teachershaop));
        table.add(new FenleiModel(6, R.string.course,R.mipmap.icon_teacher_kecheng));
        table.add(new FenleiModel(4, R.string.team_appraisal,R.mipmap.icon_tuan_fengshui));
        table.add(new FenleiModel(7, R.string.Customizedservice,R.mipmap.icon_dingzhi1));
        return table;
    }

    //获取老师表格2
    public static List<FenleiModel> teacherTable2(){
        List<FenleiModel> table=new ArrayList<>();
        table.add(new FenleiModel(0, R.string.service_lin,R.mipmap.icon_teacher1));
        table.add(new FenleiModel(1, R.string.goods_lin,R.mipmap.icon_teacher2));
        table.add(new FenleiModel(2, R.string.kecheng_lin,R.mipmap.icon_teacher3));
        table.add(new FenleiModel(3, R.string.wenzhang_lin,R.mipmap.icon_teacher4));
        table.add(new FenleiModel(4, R.string.along_compass,R.mipmap.icon_teacher5));
        table.add(new FenleiModel(6, R.string.bazipaipan,R.mipmap.icon_bazi));
        table.add(new FenleiModel(7, R.string.liuyaopaipan,R.mipmap.icon_liuyao));
        table.add(new FenleiModel(5, R.string.short_video,R.mipmap.icon_user5));
        return table;
    }
    //获取共用
    public static List<FenleiModel> TongyongTable(){
        // Reuses labels and icons from userTable2 under ids 8, 10, 11 and 12, so the same item has
        // a different id here than there; invitation code, for example, is 2 in userTable2 and 8
        // here.
        List<FenleiModel> table=new ArrayList<>();
        table.add(new FenleiModel(8, R.string.invitation_code,R.mipmap.icon_user3));
        table.add(new FenleiModel(10, R.string.setting,R.mipmap.icon_user7));
        table.add(new FenleiModel(11, R.string.feedback,R.mipmap.icon_user8));
        table.add(new FenleiModel(12, R.string.about_us,R.mipmap.icon_user10));
        return table;
    }
    //获取排序model
    public static List<OneClassBean> getPaiXuModel(){//1.在线时间长 2 接服务多 3接拼邻多  4 粉丝多  5发文章多  默认不传值
        List<OneClassBean> userModelList=new ArrayList<>();
        // Unlike the other sort lists, the default entry here has no numeric code.
        userModelList.add(new OneClassBean(R.string.comprehensive_sort,""));
        userModelList.add(new OneClassBean(R.string.online_time,"1"));
        userModelList.add(new OneClassBean(R.string.service_times,"2"));
        userModelList.add(new OneClassBean(R.string.pinlin_times,"3"));
        userModelList.add(new OneClassBean(R.string.fans_time,"4"));
        userModelList.add(new OneClassBean(R.string.articles_time,"5"));
        userModelList.add(new OneClassBean(R.string.odere_time,"6"));
        return userModelList;
    }
    public static List<OneClassBean> getGoodZoneHeModel(){
        List<OneClassBean> userModelList=new ArrayList<>();
        // Unlike getPaiXuModel, comprehensive sort is code "1" here, and the codes run 1 to 4 in
        // list order.
        userModelList.add(new OneClassBean(R.string.comprehensive_sort,"1"));
        userModelList.add(new OneClassBean(R.string.update_week,"2"));
        userModelList.add(new OneClassBean(R.string.limited_time_offer,"3"));
        userModelList.add(new OneClassBean(R.string.special_recommendation,"4"));
        return userModelList;
    }
    public static List<OneClassBean> getGoodXiaoLiangModel(){
        List<OneClassBean> userModelList=new ArrayList<>();
        // Codes run 1 to 3 in list order: default, then hightlow, then lowhight.
        userModelList.add(new OneClassBean(R.string.default_sort,"1"));
        userModelList.add(new OneClassBean(R.string.hightlow,"2"));
        userModelList.add(new OneClassBean(R.string.lowhight,"3"));
        return userModelList;
    }
    public static List<OneClassBean> getGoodShaiXuanModel(){
        List<OneClassBean> userModelList=new ArrayList<>();
        // Filter codes run 1 to 3 in list order.
        userModelList.add(new OneClassBean(R.string.in_stock,"1"));
        userModelList.add(new OneClassBean(R.string.promotional_offer,"2"));
        userModelList.add(new OneClassBean(R.string.coupon,"3"));
        return userModelList;
    }
    /**
     * Turns a comma-separated list of specialty codes into localized labels and sets them as a
     * fresh TableTextStringAdapter on the given RecyclerView. Labels keep the order and repeats of
     * the input. Tokens other than "1" to "5" are skipped, including padded ones such as " 3". For
     * "2,5" the adapter gets the Fourpillars and then the wealth strings. An empty string splits
     * into one empty token, so the list is empty. memberSpeciality must not be null.
     */
    public static void setMemberSpeciality(String memberSpeciality, RecyclerView teacherProject){
        //1==六爻，2==八字，3==婚恋，4==事业，5==财运
        String[] split = memberSpeciality.split(",");
        ArrayList<String> pro=new ArrayList<>();
        // The checks are independent ifs, but a token can equal only one code, so each token adds
        // at most one label.
        for (int i = 0; i < split.length; i++) {
            String s = split[i];
            if(s.equals("1")){
                pro.add(teacherProject.getContext().getString(R.string.Sixlines));
            }
            if(s.equals("2")){
                pro.add(teacherProject.getContext().getString(R.string.Fourpillars));
            }
            if(s.equals("3")){
                pro.add(teacherProject.getContext().getString(R.string.marriage));
            }
            if(s.equals("4")){
                pro.add(teacherProject.getContext().getString(R.string.cause));
            }
            if(s.equals("5")){
                pro.add(teacherProject.getContext().getString(R.string.wealth));
            }

        }
        // A new adapter replaces any previous one, so rebinding a recycled row does not mix old
        // labels in.
        teacherProject.setAdapter(new TableTextStringAdapter(pro));

    }
    //获取入驻的
    public static List<ConsultCategoryModel> getConsultCategoryModelTeacher1(){
        List<ConsultCategoryModel> userModelList=new ArrayList<>();
        // Codes "Y" and "N" are flag strings here, unlike the numeric codes of the other lists.
        userModelList.add(new ConsultCategoryModel(R.string.allCategery2,"Y"));
        userModelList.add(new ConsultCategoryModel(R.string.allCategery3,"N"));
        return userModelList;
    }
    //获取专长
    public static List<ConsultCategoryModel> getConsultCategoryModelTeacher2(){
        List<ConsultCategoryModel> userModelList=new ArrayList<>();
        userModelList.add(new ConsultCategoryModel(R.string.allCategery5,"1"));
        userModelList.add(new ConsultCategoryModel(R.string.allCategery6,"2"));
        userModelList.add(new ConsultCategoryModel(R.string.allCategery7,"3"));
        userModelList.add(new ConsultCategoryModel(R.string.allCategery8,"4"));
        return userModelList;
    }

    //获取擅长项目
    public static List<ConsultCategoryModel> getConsultCategoryModelTeacher3(){
        List<ConsultCategoryModel> userModelList=new ArrayList<>();
        // These codes and string resources match the ones setMemberSpeciality decodes, so a code
        // chosen here maps back to the same label there.
        userModelList.add(new ConsultCategoryModel(R.string.Sixlines,"1"));
        userModelList.add(new ConsultCategoryModel(R.string.Fourpillars,"2"));
        userModelList.add(new ConsultCategoryModel(R.string.marriage,"3"));
        userModelList.add(new ConsultCategoryModel(R.string.cause,"4"));
        userModelList.add(new ConsultCategoryModel(R.string.wealth,"5"));
        return userModelList;
    }
    public static List<ConsultCategoryModel> getConsultCategoryModelTeacher4(){
        List<ConsultCategoryModel> userModelList=new ArrayList<>();
        // Codes are text ranges rather than numbers, with the last given as the bare "10".
        userModelList.add(new ConsultCategoryModel(R.string.allCategery11,"0-5"));
        userModelList.add(new ConsultCategoryModel(R.string.allCategery12,"6-10"));
        userModelList.add(new ConsultCategoryModel(R.string.allCategery13,"10"));
        return userModelList;
    }

    /**
     * Unpacks fan count and level from the TeacherModel and delegates to setBiaoQians.
     */
    public static void setBiaoQian(TeacherModel item, ShapeTextView textTeacherLevel, TextView fansimore) {
        setBiaoQians(item.getTeacherFansnum(),item.getTeacherLevel(),textTeacherLevel,fansimore);
    }
    /**
     * Shows fansimore only above 100 fans: 101 shows it, 100 hides it. It then shows the level tag
     * when Global.getTeacherLevel maps the level to a nonzero value, and takes the tag text from
     * StringUtils.getString on that value. teacherlevel must be non-null, since equals is called
     * on it directly.
     */
    public static void setBiaoQians(int fans,String teacherlevel,ShapeTextView textTeacherLevel,TextView fansimore) {
        if(fans>100){
            fansimore.setVisibility(View.VISIBLE);
        }else {
            fansimore.setVisibility(View.GONE);
        }
        int vip = Global.getTeacherLevel(teacherlevel);
        if(vip!=0){
            textTeacherLevel.setVisibility(View.VISIBLE);
            textTeacherLevel.setText(StringUtils.getString(vip));
        }else {
            textTeacherLevel.setVisibility(View.GONE);
        }
        // Levels 2 and 4 get a teal stroke, 3 and 5 a red one, and 6 and 7 a 45-degree two-color
        // gradient fill. Any other level leaves the background as the layout or an earlier call
        // set it.
        if(teacherlevel.equals("2")||teacherlevel.equals("4")){
            textTeacherLevel.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#14b6a2")).intoBackground();
        }
        if(teacherlevel.equals("3")||teacherlevel.equals("5")){
            textTeacherLevel.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#DC2626")).intoBackground();
        }
        if (teacherlevel.equals("6")||teacherlevel.equals("7")){
            textTeacherLevel.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#5fbce8"),Color.parseColor("#8727c4")).setAngle(45).intoBackground();
        }
    }

}
