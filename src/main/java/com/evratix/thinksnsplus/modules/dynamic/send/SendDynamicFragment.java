/*
 * Builds the send-dynamic form from the bean in its arguments and keeps the toll price in one
 * field, mTollMoney. The photo strip's adapter reads a list fixed in initView. The content watcher
 * counts down from CONTENT_MAX_LENGTH. The toll toggle, the three radio buttons and the typed
 * amount each write mTollMoney and then call showToll, which copies the price into the toll
 * button's right-hand text.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a dynamic: the photos handed to the screen (a tap shows them large), a title and the words (with the words left),
 * and a price that the toll row opens: one of three amounts or one typed.
 */
public class SendDynamicFragment extends TSFragment<IBasePresenter> {

    public static final String SEND_DYNAMIC_DATA = "send_dynamic_data";
    /**
     * The counter shows this number minus the content length: 40 typed characters show 215, and
     * text longer than 255 shows a negative figure.
     */
    public static final int CONTENT_MAX_LENGTH = 255;
    /**
     * The amounts behind rb_one, rb_two and rb_three, in that order; both the button labels and
     * the chosen price are read from here.
     */
    private static final long[] TOLL_AMOUNTS = {1, 5, 10};

    RecyclerView mRvPhotoList;
    RecyclerView mRvTopicList;
    View mLineTopicBottom;
    UserInfoInroduceInputView mEtDynamicTitle;
    View mVLineTitle;
    UserInfoInroduceInputView mEtDynamicContent;
    CombinationButton mTvToll;
    LinearLayout mLLToll;
    LinearLayout mLlSendDynamic;
    TextView mTvChooseTip;
    TextView mTvWordsLimit;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    EditText mEtInput;
    View mTollLine;
    TextView mCustomMoney;
    CombinationButton mTvAddTopic;
    CombinationButton mTvAtUser;
    TextView mTvAddCircle;
    View mVLineCircleTop;
    FrameLayout mFlForwardContainer;

    /**
     * The price in force, where 0 means none. A radio button or the typed input sets it, and each
     * toggle of the toll row resets it.
     */
    private long mTollMoney;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_dynamic;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.send_image_dynamic);
    }

    @Override
    protected void initView(View rootView) {
        // Missing arguments or a missing bean both lead to an empty photo list, which hides the
        // strip.
        SendDynamicDataBean data = getArguments() == null ? null : (SendDynamicDataBean) getArguments().getSerializable(SEND_DYNAMIC_DATA);
        List<ImageBean> photos = data == null || data.getDynamicPrePhotos() == null ? new ArrayList<>() : data.getDynamicPrePhotos();
        mRvPhotoList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvPhotoList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // Each thumbnail is 200 by 200 raw pixels, not scaled for screen density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageUtils.loadImageDefault((ImageView) holder.itemView, photos.get(position).getImgUrl());
                holder.itemView.setOnClickListener(v -> {
                    // The picked photos are on the device: they have no separate original.
                    List<Object> urls = new ArrayList<>();
                    for (ImageBean photo : photos) {
                        urls.add(photo.getImgUrl());
                    }
                    // The large view opens at the tapped thumbnail, using its position as read
                    // when the tap happens.
                    TSShowImageListPop.Companion.showLargeImageList(mActivity, urls, (ImageView) v, holder.getBindingAdapterPosition(), null);
                });
            }

            @Override
            public int getItemCount() {
                return photos.size();
            }
        });
        // With no photos the strip takes no space.
        mRvPhotoList.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        mTvWordsLimit.setText(String.valueOf(CONTENT_MAX_LENGTH));
        mEtDynamicContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter in step with every edit, including pasted text and deletions.
                mTvWordsLimit.setText(String.valueOf(CONTENT_MAX_LENGTH - s.length()));
            }
        });
        // The toll row and its line start hidden, and only the toggle below opens them.
        mLLToll.setVisibility(View.GONE);
        mTollLine.setVisibility(View.GONE);
        mTvToll.setOnClickListener(v -> {
            // Each tap flips the row open or closed and clears the price, so closing drops any
            // price and reopening starts with none chosen.
            boolean open = mLLToll.getVisibility() != View.VISIBLE;
            mLLToll.setVisibility(open ? View.VISIBLE : View.GONE);
            mTollLine.setVisibility(open ? View.VISIBLE : View.GONE);
            mTollMoney = 0;
            // clearCheck calls the group listener with -1, which matches no button, so the price
            // stays 0.
            mRbDaysGroup.clearCheck();
            showToll();
        });
        mRbOne.setText(String.valueOf(TOLL_AMOUNTS[0]));
        mRbTwo.setText(String.valueOf(TOLL_AMOUNTS[1]));
        mRbThree.setText(String.valueOf(TOLL_AMOUNTS[2]));
        mRbDaysGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Also guards against the -1 that clearCheck sends, so clearing the choice never
            // overwrites a typed price.
            if (checkedId == R.id.rb_one || checkedId == R.id.rb_two || checkedId == R.id.rb_three) {
                // Maps the checked button to its index, for example rb_two to index 1 and a price
                // of 5.
                mTollMoney = TOLL_AMOUNTS[checkedId == R.id.rb_one ? 0 : checkedId == R.id.rb_two ? 1 : 2];
                // Clearing the input fires its watcher with length 0, which leaves mTollMoney
                // alone, so the radio's price stands.
                mEtInput.setText("");
                showToll();
            }
        });
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input changes nothing, so clearing the field after a radio choice keeps
                // that choice's price.
                if (s.length() > 0) {
                    // A typed amount replaces any radio choice; the -1 callback from clearCheck
                    // does not overwrite the price set next.
                    mRbDaysGroup.clearCheck();
                    try {
                        // Input that is not a whole number, such as "1.5" or a value too long for
                        // a long, sets the price to 0, which showToll shows as no price.
                        mTollMoney = Long.parseLong(s.toString());
                    } catch (NumberFormatException e) {
                        mTollMoney = 0;
                    }
                    showToll();
                }
            }
        });
        // The forward container is always hidden on this screen.
        mFlForwardContainer.setVisibility(View.GONE);
    }

    private void showToll() {
        // A price of 0 or less clears the text, so a typed "-3" shows as no price; 5 fills the
        // resource format with 5.
        mTvToll.setRightText(mTollMoney > 0 ? getString(R.string.bind_toll_amount, mTollMoney) : "");
    }
}
