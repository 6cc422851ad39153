/*
 * Builds a review screen for one order. On construction it inflates its layout, wires the back and
 * send buttons, keeps the rating at 1 or more, and requests review templates. Templates that
 * arrive with code "1" become radio buttons in the hot-key group, and choosing one copies its
 * label into the edit box. Sending non-empty text posts the review, shows a loading dialog, and
 * then shows either a thanks dialog or an error dialog. The context passed in must be a
 * MainActivity, because init casts it.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.GetReviewTempData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Factory.ViewFactory;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ResReviewViewBinding;
import com.google.gson.Gson;
import com.hopenlib.flextools.FlexRadioGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ResReviewView extends RelativeLayout implements View.OnClickListener {
    private final String TAG = ResReviewView.class.getSimpleName();

    /**
     * Order record being reviewed; it supplies the professional account number and order number
     * sent with the review.
     */
    private ResListData.SysResponseDataBean dataBean;
    /**
     * The constructor's context cast to MainActivity, used for strings, dialogs, toasts and back
     * navigation.
     */
    private MainActivity activity;
    private ResReviewViewBinding viewBinding;

    public ResReviewView(Context context, ResListData.SysResponseDataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true, the inflated layout becomes a child of this RelativeLayout. The
        // binding must exist before any of the listeners below are set.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.res_review_view, this, true);
        activity = (MainActivity) context;

        viewBinding.backImg.setOnClickListener(this);
        viewBinding.sendOut.setOnClickListener(this);

        viewBinding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A rating below 1, such as 0 from dragging fully left, is reset to 1. The call
                // fires this listener again with 1, which passes the check, so it does not loop.
                if (rating < 1) {
                    ratingBar.setRating(1);
                }
            }
        });

        // Starts the template request as soon as the view is built. The tags appear only if and
        // when that response succeeds.
        loadDefaultEvaluation();
    }

    /**
     * Turns the parsed response into a list of template texts. Null entries and entries with null
     * text are skipped, so three entries with one null text give a two-item list.
     */
    private void setDefaultEvaluationTag(GetReviewTempData datas) {
        if (datas == null)
            return;
        if (datas.getSys_response_data() == null)
            return;
        List<String> list = new ArrayList<>();
        for (GetReviewTempData.SysResponseDataBean dataBean : datas.getSys_response_data()) {
            if (dataBean != null) {
                if (dataBean.getReview_temp_text_cn() == null)
                    continue;
                list.add(dataBean.getReview_temp_text_cn());
            }
        }
        setDefaultEvaluationTag(list);
    }

    private void setDefaultEvaluationTag(final List<String> tagList) {
        // Posting to the group runs the button creation and insertion through the view's message
        // queue rather than directly on the network callback's thread.
        viewBinding.hotKeyGroup.post(new Runnable() {
            @Override
            public void run() {
                // Builds one RadioButton per template text, and each button's layout params are
                // reused when adding it.
                ArrayList<RadioButton> radioButtons = ViewFactory.getReviewhotKeyRadioButton(activity, tagList);

                for (RadioButton button : radioButtons)
                    viewBinding.hotKeyGroup.addView(button, button.getLayoutParams());

                // The listener is attached only after all the buttons are in the group.
                viewBinding.hotKeyGroup
                        .setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
                            public void onCheckedChanged(FlexRadioGroup group, int checkedId) {
                                // Focus leaves the edit box, then its whole text is replaced by
                                // the chosen tag's label, so picking a tag overwrites anything
                                // typed.
                                viewBinding.editText.clearFocus();
                                viewBinding.editText.setText(((RadioButton) group
                                        .findViewById(checkedId)).getText().toString());
                            }
                        });
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg://返回
                activity.onBackPressed();
                break;
            case R.id.sendOut://发出评论
                // Only an empty box is rejected. Text made only of spaces still counts as
                // non-empty and is sent.
                if (viewBinding.editText.getText().length() > 0)
                    addReview();
                else
                    Toast.makeText(activity, activity.getString(R.string.input_text), Toast.LENGTH_SHORT).show();
                break;
        }
    }


    private void addReview() {
        // The loading dialog opens before the request. Every path through both callbacks cancels
        // it.
        activity.showLoadDialog();
        // Arguments are the current user's account number, the professional's account number, the
        // order number, the typed text and the rating.
        Execute.AddReview(Global.allUserData.getSys_response_data().getAccount_no(),
                dataBean.getProfessional_account_no(),
                dataBean.getOrder_no(),
                viewBinding.editText.getText().toString(),
                String.valueOf(viewBinding.ratingBar.getRating()),
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "addReview onFailure msg=" + e.getMessage());
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),
                                true, activity.getString(R.string.confirm), null, false, null,
                                null, false, null, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The dialog is cancelled before parsing, so a bad body that throws below
                        // still leaves it dismissed.
                        activity.cancelLoadDialog();
                        try {
                            String data = response.body().string();
                            Log.e(TAG, "addReview onResponse data : " + data);
                            JSONObject mainjson = new JSONObject(data);
                            JSONObject message = mainjson.getJSONObject("sys_response_message");
                            // Code "1" means success. Any other code shows the error dialog, and a
                            // missing field throws a JSONException that the catch handles the same
                            // way.
                            if (message.getString("code").equals("1")) {
                                activity.showBaseDialog(activity.getString(R.string.thanks_review),
                                        true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Confirming the thanks dialog asks the activity's
                                                // page manager to close pages with the argument 2.
                                                activity.changeViewManager.closePage(2);
                                            }
                                        }, false, null,
                                        null, false, null, null);
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                                        true, activity.getString(R.string.confirm), null, false, null,
                                        null, false, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "addReview onResponse Exception msg=" + e.getMessage());
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                                    true, activity.getString(R.string.confirm), null, false, null,
                                    null, false, null, null);
                        }
                    }
                });
    }

    private void loadDefaultEvaluation() {
        Execute.GetReviewTemp(new Callback() {
                                  @Override
                                  public void onFailure(Call call, IOException e) {
                                      // A failure is only logged, and the hot-key group stays
                                      // empty.
                                      Log.e(TAG, "loadDefaultEvaluation onFailure msg=" + e.getMessage());
                                  }

                                  @Override
                                  public void onResponse(Call call, Response response) throws IOException {
                                      try {
                                          String data = response.body().string();
                                          Log.e(TAG, "loadDefaultEvaluation onResponse data : " + data);
                                          Gson gson = new Gson();
                                          GetReviewTempData datas = gson.fromJson(data, GetReviewTempData.class);
                                          // With any code other than "1", no tags are added. A
                                          // null message object throws here and is caught below.
                                          if (datas.getSys_response_message().getCode().equals("1")) {
                                              setDefaultEvaluationTag(datas);
                                          }
                                      } catch (Exception e) {
                                          e.printStackTrace();
                                          Log.e(TAG, "loadDefaultEvaluation onResponse Exception msg=" + e.getMessage());
                                      }
                                  }
                              }
        );
    }
}
