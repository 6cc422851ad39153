/*
 * Shows the result page of a point game for the sector the player picked, and asks a remote
 * service for the text to display. The constructor inflates the layout, wires the buttons, starts
 * the request, then shows the sector's image. The request's callback parses the reply and fills
 * the text view on the UI thread. The home button needs two presses: the first opens a GiveStart
 * page and the second closes.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Execute;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.PointFinishBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PointFinish extends RelativeLayout implements View.OnClickListener {
  private PointFinishBinding binding;
  private MainActivity activity;
  private final String TAG = "PointFinish";
  /**
   * Set once the home button has opened the GiveStart page, so the next home press closes instead
   * of opening it again.
   */
  private boolean isGiveStar = false;

  public PointFinish(Context context, int num, String sex, String s) {
    super(context);
    initViews(context, num, sex, s);
  }

  private void initViews(Context context, int num, String sex, String s) {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.point_finish, this, true);
    // The context must be a MainActivity: it is used for strings, the UI thread and page
    // navigation.
    activity = (MainActivity) context;
    // Registering the root makes it clickable, so taps on empty space are taken here instead of
    // reaching views beneath the page.
    setOnClickListener(this);
    binding.close.setOnClickListener(this);
    binding.again.setOnClickListener(this);
    binding.home.setOnClickListener(this);
    // The request is asynchronous, so the image below is set before any reply arrives.
    getEnd(num, sex, s);
    // Uses the same number-to-image mapping as the sector picker in PointTest; any value outside 1
    // to 7 falls through to mole_4.
    if (num == 1) {
      binding.touchImg.setImageResource(R.drawable.game_pic_mole_5);
    } else if (num == 2) {
      binding.touchImg.setImageResource(R.drawable.game_pic_mole_6);
    } else if (num == 3) {
      binding.touchImg.setImageResource(R.drawable.game_pic_mole_7);
    } else if (num == 4) {
      binding.touchImg.setImageResource(R.drawable.game_pic_mole_8);
    } else if (num == 5) {
      binding.touchImg.setImageResource(R.drawable.game_pic_mole_1);
    } else if (num == 6) {
      binding.touchImg.setImageResource(R.drawable.game_pic_mole_2);
    } else if (num == 7) {
      binding.touchImg.setImageResource(R.drawable.game_pic_mole_3);
    } else{
      binding.touchImg.setImageResource(R.drawable.game_pic_mole_4);
    }
  }

  private void getEnd(int num, String sex, String s) {
    String s_sex = "M";
    String s_age = "2";
    // Any sex text other than the "man" string, including an empty one, is sent as "F".
    if(!sex.equals(activity.getString(R.string.sex_man))){
      s_sex = "F";
    }
    // The number text must parse as a decimal integer; odd numbers are sent as age "1" and even
    // numbers as "2", so "7" gives "1" and "12" gives "2".
    if(Integer.parseInt(s) % 2 != 0){
      s_age = "1";
    }

    Execute.GetFaceGameResult("", String.valueOf(num), s_sex, s_age, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // On a network failure the error is only logged and the text view keeps its layout
        // content.
        Log.e(TAG, "GetFaceGameResult onFailure : " + e.toString());
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // OkHttp runs this callback off the main thread, and the body can be read only once.
        final String data = response.body().string();
        Log.e(TAG, "GetFaceGameResult data : " + data);

        // Views may be changed only on the UI thread, so parsing and setText are posted there.
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            try {
              JSONObject jsonObject = new JSONObject(data);
              String code = jsonObject.getJSONObject("sys_response_message").getString("code");
              // Only a success code of "1" updates the text; other codes leave it unchanged, and
              // malformed JSON or an empty array is caught and logged below.
              if(code.equals("1")){
                JSONArray array = jsonObject.getJSONArray("sys_response_data");
                JSONObject object = array.getJSONObject(0);
                String result = object.getString("result");
                binding.text.setText(result);
              }
            } catch (Exception e) {
              Log.e(TAG, "GetFaceGameResult Exception : " + e.toString());
            }
          }
        });
      }
    });
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.close:
        activity.changeViewManager.closePage();
        break;
      case R.id.again:
        activity.changeViewManager.closePage(2);
        break;
      case R.id.home:
        if(isGiveStar){
          activity.changeViewManager.closePage(3);
        } else {
          activity.changeViewManager.changePage(new GiveStart(activity));
          isGiveStar = true;
        }
        break;
    }
  }
}
