/*
 * Shows one guide image whose drawable id is passed in through the fragment's arguments.
 */
package com.dralelin.community.Fragment.GuideItemFragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.community.R;

public class GuideItemFragment extends BaseFragment {

    private int imageResId;
    @InjectView(R.id.guidePagerId)
    public ImageView mImageView;

    /**
     * The id is put in the arguments Bundle as well as the field, so it survives when the system
     * re-creates the fragment.
     */
    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
        Bundle args = new Bundle();
        args.putInt("imageResId", imageResId);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_item;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments() must be non-null here, so setImageResId has to be called before this
        // fragment is shown.
        imageResId = getArguments().getInt("imageResId");
        mImageView.setImageResource(imageResId);
    }
}
