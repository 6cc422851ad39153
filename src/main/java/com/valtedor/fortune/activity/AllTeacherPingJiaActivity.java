/*
 * Shows all evaluations of one teacher as a paged list, under a header that holds three score
 * labels and a row of selectable tags that filter the list. initdata builds the header and fires
 * three independent GET requests. httpReturnSucceed tells the replies apart by the request URL
 * passed as the tag, then fills the list, the tag row or the score labels. The fields pageNum and
 * evaluateTag are shared state read by productevaluatelist: tag clicks and pull-to-refresh reset
 * the page to 1 and clear the list first, while load-more only advances the page.
 */
package com.valtedor.fortune.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PingLuntagAdapter;
import com.valtedor.fortune.adapter.SucePinlungAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.PinLunTag;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllTeacherPingJiaActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {
    /**
     * Read from the launching intent and stays 0 when the extra is absent, a case
     * productevaluatelist sends as an empty string.
     */
    private int teacherId;

    private SucePinlungAdapter pinlungAdapter;
    private RecyclerView tagInfo;
    private PingLuntagAdapter tableTextAdapter;
    private TextView ServiceScore,SpeedScore,ConsultScore;
    private int pageNum = 1;
    private View teacherPinglunHeadView;
    /**
     * Dictionary value of the tapped tag, sent with every list request; once set by a tag click it
     * stays applied across refreshes and load-more.
     */
    private String evaluateTag = "";




    @Override
    protected void initdata() {

        teacherId = getIntent().getIntExtra("teacherId",0);
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.titleBar.setTitle(R.string.look_all_pingjia);

        // The header is inflated without a parent and attached as the adapter header, so the score
        // labels and tag row scroll with the evaluations; the lookups below search this header
        // view, not the activity layout.
        teacherPinglunHeadView = View.inflate(mContext, R.layout.layout_teacherpinglunhead, null);
        pinlungAdapter = new SucePinlungAdapter(new ArrayList<>());
        pinlungAdapter.addHeaderView(teacherPinglunHeadView);
        binding.recyclerView.setAdapter(pinlungAdapter);

        teacherPinglunHeadView.findViewById(R.id.viewLine).setVisibility(View.VISIBLE);

        tagInfo = teacherPinglunHeadView.findViewById(R.id.tagInfo);

        ServiceScore = teacherPinglunHeadView.findViewById(R.id.ServiceScore);
        SpeedScore = teacherPinglunHeadView.findViewById(R.id.SpeedScore);
        ConsultScore = teacherPinglunHeadView.findViewById(R.id.ConsultScore);

        pinlungAdapter.bindToRecyclerView(binding.recyclerView);
        tableTextAdapter = new PingLuntagAdapter(new ArrayList<>());
        tagInfo.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(mContext,10.0F)));
        tagInfo.setAdapter(tableTextAdapter);

        // The three requests don't depend on each other, and their replies may arrive in any order
        // because each is routed by its own URL.
        productevaluatelist();
        tagInfoList();
        consultevaluate();

    }

    public void tagInfoList(){
        Map<String,Object> map = new HashMap<>();
        map.put("teacherId",teacherId);
        requestData("https://api.example/prod-api/api/consultevaluate/tagInfoList",map, ApiType.GET);
    }

    public void consultevaluate(){
        Map<String,Object> map = new HashMap<>();
        map.put("teacherId",teacherId);
        requestData("https://api.example/prod-api/api/consultevaluate/getScore",map,ApiType.GET);
    }

    @Override
    protected void setListener() {
        // Single-choice selection: every tag's flag is cleared before the tapped one is set, then
        // paging restarts at page 1 on an empty list so filtered results don't mix with earlier
        // ones.
        tableTextAdapter.setOnItemClickListener((adapter, view, position) -> {
            for ( PinLunTag pinLunTag : tableTextAdapter.getData()) {
                pinLunTag.setChose(false);
            }
            tableTextAdapter.getData().get(position).setChose(true);
            tableTextAdapter.notifyDataSetChanged();

            evaluateTag = tableTextAdapter.getItem(position).getDictValue();
            pageNum = 1;
            pinlungAdapter.getData().clear();
            pinlungAdapter.notifyDataSetChanged();
            productevaluatelist();
        });
        
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            pinlungAdapter.getData().clear();
            pinlungAdapter.notifyDataSetChanged();
            productevaluatelist();
            binding.refreshLayout.finishRefresh(2000);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more appends the next page without clearing, and the spinner closes after a
            // fixed 2000 ms rather than when the reply arrives.
            pageNum++;
            productevaluatelist();
            binding.refreshLayout.finishLoadMore(2000);
        });
    }

    public void productevaluatelist(){
        Map map = new HashMap();
        // A teacherId of 0 is sent as an empty string, while for example 42 is sent as 42;
        // pageSize is fixed at 10.
        map.put("teacherId",teacherId==0?"":teacherId);
        map.put("memberId","");
        map.put("consultType","");
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        map.put("consultParentOrderId","");
        map.put("evaluateTag",evaluateTag);
        requestData("https://api.example/prod-api/api/consultevaluate/list",map,ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG){
            case "https://api.example/prod-api/api/consultevaluate/list":
                List<PinlunModel> pinlunModelList = JsonUtils.parseJson(data,PinlunModel.class);
                // Replies only append, since clearing is done by the callers before requesting, so
                // the empty view is set only when nothing at all has loaded.
                if(!pinlunModelList.isEmpty()) {
                    pinlungAdapter.addData(pinlunModelList);
                }
                if(pinlungAdapter.getData().size()==0){
                    pinlungAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;

            case "https://api.example/prod-api/api/consultevaluate/tagInfoList":
                ArrayList<PinLunTag> PinLunTagList = JsonUtils.parseJson(data,PinLunTag.class);
                tableTextAdapter.setNewData(PinLunTagList);
                break;

            case "https://api.example/prod-api/api/consultevaluate/getScore":
                VideoModel videoModel = JsonUtils.parseObject(data,VideoModel.class);
                // Each score goes in an orange font tag after a non-breaking space, followed by
                // the localized unit string; the consult string goes to ConsultScore, the others
                // to the label of the same name.
                String serverc = "咨询质量<font color=\"#EE9500\">&nbsp;"+videoModel.getEvaluateConsultScore()+getString(R.string.fen)+"</font>";
                String ServiceScoreHtml = "质量服务<font color=\"#EE9500\">&nbsp;"+videoModel.getEvaluateServiceScore()+getString(R.string.fen)+"</font>";
                String SpeedScoreHtml = "回复速度<font color=\"#EE9500\">&nbsp;"+videoModel.getEvaluateSpeedScore()+getString(R.string.fen)+"</font>";
                ServiceScore.setText(Html.fromHtml(ServiceScoreHtml));
                SpeedScore.setText(Html.fromHtml(SpeedScoreHtml));
                ConsultScore.setText(Html.fromHtml(serverc));
                break;
        }
    }
}
