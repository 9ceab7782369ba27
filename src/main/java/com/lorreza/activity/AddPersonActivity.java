/*
 * Collects a traveller's name, document number, phone, group type and document type, and posts
 * them with the order id and user id to save a traveller record. initData reads the order id from
 * the launching intent and registers the four radio buttons, whose handler keeps a single type
 * across two groups. A save click runs submit, which stops at the first empty field with a toast.
 * A type click opens a one-column picker that writes the chosen document type into its TextView.
 * On a response whose success value is 1 it sets result code 100 and finishes.
 */
package com.lorreza.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lorreza.R;
import com.lorreza.bean.PersonSaveBean;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import java.util.ArrayList;
import java.util.List;

public class AddPersonActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.et_ticket_add_name)
    EditText etTicketAddName;
    @Bind(R.id.et_ticket_add_cardnum)
    EditText etTicketAddCardnum;
    @Bind(R.id.et_ticket_add_phone)
    EditText etTicketAddPhone;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rg1)
    RadioGroup rg1;
    @Bind(R.id.rb3)
    RadioButton rb3;
    @Bind(R.id.rb4)
    RadioButton rb4;
    @Bind(R.id.rg2)
    RadioGroup rg2;
    @Bind(R.id.tv_add_person_save)
    TextView tvAddPersonSave;
    @Bind(R.id.tv_ticket_add_type)
    TextView tvTicketAddType;

    private String id;
    private RadioButton[] rbs = new RadioButton[]{rb1, rb2, rb3, rb4};
    /**
     * Starts as "2", the same value the rb1 branch sets, so the request carries a type even when
     * no button is touched.
     */
    private String type = "2";

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_add_person);
        tvPublicTitleBarTitle.setText("添加出行人");
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the launcher put no "id" extra; the value is sent
        // unchanged as travelOrderId.
        id = getIntent().getStringExtra("id");

        rb1.setOnCheckedChangeListener(this);
        rb2.setOnCheckedChangeListener(this);
        rb3.setOnCheckedChangeListener(this);
        rb4.setOnCheckedChangeListener(this);
    }

    /**
     * Checks run in field order, so with both name and phone blank only the name prompt shows and
     * no request is made.
     */
    public void submit() {
        // validate
        String realname = etTicketAddName.getText().toString().trim();
        if (TextUtils.isEmpty(realname)) {
            showToast("请输入中文姓名");
            return;
        }

        String id_card_num = etTicketAddCardnum.getText().toString().trim();
        if (TextUtils.isEmpty(id_card_num)) {
            showToast("请输入证件号码");
            return;
        }

        String phone = etTicketAddPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入电话号码");
            return;
        }

        if(TextUtils.isEmpty(type)){
            showToast("请选择人群类型");
            return;
        }

        // Sent as displayed: whatever the picker last wrote, or what the view held initially.
        String id_card_type = tvTicketAddType.getText().toString().trim();

        // Parameters go onto this activity's NetworkRequestUtil before post sends them.
        networkRequest.setURL(RequestUrl.PERSON_INFO_SAVE);
        networkRequest.putParams("realname", realname);
        networkRequest.putParams("id_card_num", id_card_num);
        networkRequest.putParams("id_card_type", id_card_type);
        networkRequest.putParams("phone", phone);
        networkRequest.putParams("type", type);
        networkRequest.putParams("travelOrderId", id);
        networkRequest.putParams("userId", UserSharedUtil.getId());
        networkRequest.post("添加出行人", tvAddPersonSave, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {

                if (!TextUtils.isEmpty(result)) {

                    PersonSaveBean bean = gson.fromJson(result, PersonSaveBean.class);
                    // Only a success value of exactly 1 counts; any other value, such as 0, gets
                    // the failure toast.
                    if (1 == bean.getSuccess()) {
                        showToast("保存成功！");
                        // Result code 100 reaches the opener's onActivityResult when it was
                        // started with startActivityForResult.
                        mContext.setResult(100);
                        finish();

                    } else {
                        showToast("保存失败，请稍后再试");
                    }
                } else {
                    showToast("保存失败，请稍后再试");
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 清除另一组时会触发取消选中的回调，此时不处理
        if (!isChecked) {
            return;
        }
        // Checking a button in one group clears the other group, keeping a single selection across
        // both. For example, tapping rb3 clears rg1 and sets type to "4".
        switch (buttonView.getId()) {
            case R.id.rb1:
                rg2.clearCheck();
                type = "2";
                break;
            case R.id.rb2:
                rg2.clearCheck();
                type = "3";
                break;
            case R.id.rb3:
                rg1.clearCheck();
                type = "4";
                break;
            case R.id.rb4:
                rg1.clearCheck();
                type = "5";
                break;
        }
    }

    private void showPicker() {

        //选项选择器
        String[] cardTypes = new String[]{"身份证","军官证","护照","港澳通行证","台胞证","出生证"};
        // The list keeps the array's order, so the picker's first-column index options1 maps
        // straight back to an entry; for example, index 2 gives 护照.
        final List cardTypeList = new ArrayList<>();
        for (int i = 0; i < cardTypes.length; i++) {
            cardTypeList.add(cardTypes[i]);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String cardType = (String) cardTypeList.get(options1);
                tvTicketAddType.setText(cardType);
            }
        }).build();
        pvOptions.setPicker(cardTypeList);
        pvOptions.show();
    }

    /**
     * The view binder also wires both ids and calls this method for each.
     */
    @OnClick({R.id.tv_add_person_save, R.id.tv_ticket_add_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_person_save:
                submit();
                break;

            case R.id.tv_ticket_add_type:
                showPicker();
                break;
        }
    }
}
