/*
 * Binds a NiceSpinner to parallel id and name lists and reports the user's picks through
 * SpinnerCallBack. initSpinner does all its work inside runOnUiThread: it fills the spinner,
 * preselects the entry whose id matches selectId or shows a placeholder, then installs the
 * selection listener. getSelectPosi does the id-to-index lookup, and one shared instance is
 * reached through getInstance.
 */
package com.elrofen.module_purchase.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.widgets.spinner.NiceSpinner;

import java.util.List;

/**
 * desc   : 下拉
 *
 */
public class SpinnerHelper {


    /**
     * Holder class: _INSTANCE is created when Singleton is first initialized, normally on the
     * first getInstance call.
     */
    public static class Singleton {
        public static final SpinnerHelper _INSTANCE = new SpinnerHelper();
    }

    public static SpinnerHelper getInstance() {
        return Singleton._INSTANCE;
    }


    public void initSpinner(AppCompatActivity mContext, NiceSpinner spinner, String selectId, String emptyName,
                             List<String> idList, List<String> nameList, SpinnerCallBack spinnerCallBack){
        mContext.runOnUiThread(() -> {
            // selectId must parse as an int; a negative value selects nothing and shows emptyName,
            // or 请选择 when emptyName is empty.
            int id = Integer.valueOf(selectId);
            spinner.attachDataSource(nameList);
            if (id >= 0) {
                // When the id is not in idList, position is -1 and no index is set.
                int position = getSelectPosi(id,idList);
                if (position >= 0) {
                    spinner.setSelectedIndex(position);
                }
            } else {
                spinner.setText(TextUtils.isEmpty(emptyName) ? "请选择" : emptyName);
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // position indexes both nameList and idList, so the lists must share length
                    // and order; the text is updated even when there is no callback.
                    String selectName = nameList.get(position);
                    spinner.setText(selectName);
                    if(spinnerCallBack == null) return;
                    spinnerCallBack.onItemSelect( position, idList.get(position),selectName);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        });

    }

    /**
     * 根据ID获取下拉的posi
     */
    private int getSelectPosi(int id,List<String> idList){
        // Matches by string form, so an idList entry "07" would not match id 7; e.g. idList
        // ["1","7"] with id 7 gives 1.
        int position = -1;
        if (idList.size() < 1) return position;
        for (int i = 0; i < idList.size(); i++) {
            if (idList.get(i).equals(String.valueOf(id))) {
                position = i;
                break;
            }
        }
        return position;
    }

    public interface SpinnerCallBack {
        void onItemSelect(int position,String selectId, String selectName);
    }
}
