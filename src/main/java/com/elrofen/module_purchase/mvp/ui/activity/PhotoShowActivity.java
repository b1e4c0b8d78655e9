/*
 * Full-screen image viewer opened by route with a list of image URLs and a start position.
 * initData reads the extras and, if the list has items, initAdapter builds one PhotoShowFragment
 * per URL into a ViewPager and keeps a "current / total" indicator in step with the selected page.
 * _curPosition is shared between the starting position and the page-change listener.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerPhotoShowComponent;
import com.elrofen.module_purchase.mvp.contract.PhotoShowContract;
import com.elrofen.module_purchase.mvp.presenter.PhotoShowPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImagePageAdapter;
import com.elrofen.module_purchase.mvp.ui.fragment.PhotoShowFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/photo_show")
public class PhotoShowActivity extends BaseActivity<PhotoShowPresenter> implements PhotoShowContract.View {

    private ViewPager _vpPhoto;
    private TextView _tvIndicate;
    private ImagePageAdapter _adapter;
    private List<String> _path = new ArrayList<>();
    private int _curPosition = 0;

    private List<Fragment> _fragList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhotoShowComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initSetPre() {
        super.initSetPre();
        // Android only accepts requestWindowFeature before the content view is set, so the title
        // bar is dropped and full-screen mode is applied here in the pre-layout hook.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    @Override
    protected void initView() {
        super.initView();
        _vpPhoto = findViewById(R.id.vp_photo);
        _tvIndicate = findViewById(R.id.tv_indicate);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras, or a null or empty "imgList", leave the pager without an adapter and the
        // indicator unset; a missing "position" reads as 0.
        if (bundle == null) return;
        _path = bundle.getStringArrayList("imgList");
        _curPosition = bundle.getInt("position");
        if (_path == null || _path.size() < 1) {
            return;
        }
        //初始化显示
        initAdapter();
    }

    private void initAdapter() {
        // Each fragment gets its image address as the "url" argument.
        for (int i = 0; i < _path.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("url", _path.get(i));
            Fragment fragment = new PhotoShowFragment();
            fragment.setArguments(bundle);
            _fragList.add(fragment);
        }
        // The indicator is set here from the start position because setCurrentItem runs before the
        // page listener is attached and so does not reach onPageSelected.
        setIndicate();

        _adapter = new ImagePageAdapter(_fragList, getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        _vpPhoto.setAdapter(_adapter);
        _vpPhoto.setCurrentItem(_curPosition);
        // Setting the offscreen limit to the page count keeps every page's fragment alive instead
        // of recreating pages on swipe.
        _vpPhoto.setOffscreenPageLimit(_fragList.size());
        _vpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                _curPosition = position;
                setIndicate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setIndicate() {
        _tvIndicate.setText((_curPosition + 1) + " / " + _fragList.size());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
