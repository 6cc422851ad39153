/*
 * Builds payment history rows from ResListData. onBindViewHolder pulls each field off the response
 * entry and passes it to one ItemView setter, which formats it and writes it to the data-bound
 * layout. Order and start dates have their time part cut off at the first space. The reservation
 * date is rebuilt from slash-separated numbers with localized year, month and day strings, and
 * amounts get grouping separators. Several setters skip null input and leave the view as it was.
 */
package com.valtedor.fortune.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.TransactionRecordListItemBinding;

import java.text.DecimalFormat;

public class TransactionRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ResListData dataList;

    public TransactionRecordAdapter(ResListData dataList){
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TransactionRecordListItemBinding viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.transaction_record_list_item, parent,false);
        return new ItemView(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ResListData.SysResponseDataBean data = dataList.getSys_response_data().get(position);

        String payType = data.getPay_type();
        ((ItemView)holder).setPayType(payType);

        // Only the text before the first space is kept, so a date with a time part shows as the
        // date alone.
        String payDate = data.getOrder_date().split(" ")[0];
        ((ItemView)holder).setPayDate(payDate);

        String serviceName = data.getProd_name();
        ((ItemView)holder).setServiceName(serviceName);

        // Name and nickname both come from the professional account info. Either may be null,
        // which setName handles.
        String name = data.getProfessional_account_info().getName();
        String nickname = data.getProfessional_account_info().getNick_name();
        ((ItemView)holder).setName(name,nickname);

        String date = data.getService_start_time().split(" ")[0];
        // String.valueOf on the number means the time passed on is never null.
        String serviceTime = String.valueOf(data.getService_time());
        ((ItemView)holder).setReservationDateAndTime(date,serviceTime);

        String orderNumber = data.getOrder_no();
        ((ItemView)holder).setReservationOrderNumber(orderNumber);

        double money = data.getService_price();
        ((ItemView)holder).setMoney(money);
    }

    @Override
    public int getItemCount() {
        return dataList.getSys_response_data().size();
    }

    public class ItemView extends RecyclerView.ViewHolder{
        private final TransactionRecordListItemBinding viewBinding;

        public ItemView(@NonNull TransactionRecordListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Only the three listed codes change the icon and text; any other value leaves what the
         * view already showed.
         */
        public void setPayType(String string){
            switch (string){
                case "WECHAT":
                    Glide.with(viewBinding.payImg).load(R.drawable.all_icon_wechatpay).into(viewBinding.payImg);
                    viewBinding.payTypeText.setText(R.string.pay_wechat);
                    break;
                case "CARD":
                    Glide.with(viewBinding.payImg).load(R.drawable.all_icon_creditcard).into(viewBinding.payImg);
                    viewBinding.payTypeText.setText(R.string.pay_card);
                    break;
                case "ALIPAY":
                    Glide.with(viewBinding.payImg).load(R.drawable.all_icon_alipay).into(viewBinding.payImg);
                    viewBinding.payTypeText.setText(R.string.pay_alipay);
                    break;
            }
        }

        public void setPayDate(String string){
            if(string != null){
                viewBinding.payDate.setText(string);
            }
        }

        public void setServiceName(String string){
            if(string != null){
                viewBinding.serviceName.setText(string);
            }
        }

        /**
         * Joins the two as name(nickname): "A" and "B" give "A(B)", a null nickname gives "A", and
         * both null give an empty string, which still clears the view.
         */
        public void setName(String name,String nickname){
            String string = "";
            if(name != null){
                string = string + name;
            }
            if(nickname != null){
                string = string + "(" + nickname + ")";
            }
            viewBinding.name.setText(string);
        }

        public void setReservationDateAndTime(String date,String time){
            Context context = viewBinding.dateAndTimeText.getContext();

            String string = "";
            if(date != null){
                // The date is written only when it has exactly three parts. Otherwise the text
                // starts with just the space and the minutes.
                String[] datePart = date.split("/");
                if(datePart.length == 3){
                    // Parsing to int drops leading zeros, so "05" shows as 5.
                    int year = Integer.parseInt(datePart[0]);
                    int month = Integer.parseInt(datePart[1]);
                    int day = Integer.parseInt(datePart[2]);
                    // This pattern has no grouping, so a four-digit year shows without a
                    // separator.
                    DecimalFormat decimalFormat = new DecimalFormat("####0");

                    string = string + decimalFormat.format(year) + context.getString(R.string.year);
                    string = string + decimalFormat.format(month) + context.getString(R.string.month);
                    string = string + decimalFormat.format(day) + context.getString(R.string.day);
                }
                string = string + " ";
                // For example, a time of "60" appends "60" followed by the minute string.
                if(time != null){
                    string = string + time + context.getString(R.string.minute);
                }

                // A null date skips this call, so the view keeps its previous text.
                viewBinding.dateAndTimeText.setText(string);
            }
        }

        public void setReservationOrderNumber(String string){
            if(string != null){
                viewBinding.reservationOrderNumber.setText(string);
            }
        }

        public void setMoney(double money){
            // Groups by three with at most two decimals and no trailing zeros: 1234.5 gives
            // "1,234.5", and 1000 gives "1,000".
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.##");
            viewBinding.money.setText(decimalFormat.format(money));
        }
    }
}
