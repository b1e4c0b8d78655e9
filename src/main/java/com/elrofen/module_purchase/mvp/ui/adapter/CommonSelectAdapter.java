/*
 * Binds a selection list in one of two modes chosen by the type string. "SELECT_PREPAY" uses the
 * prepay layout and shows code, time, prepaid amount and balance. Any other type shows a name
 * list. In that list, ids already chosen are drawn in the hint colour, the clear-choice entry in
 * the primary colour, and the name is highlighted by the search key set through set_key.
 * setNewDates feeds data and keeps the first non-empty list in _oldList, which getOldList returns.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.StringFormatUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.CommonSelectEntity;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectAdapter extends BaseQuickAdapter<CommonSelectEntity, BaseViewHolder> {

    /**
     * Filled only by the first non-empty list passed to setNewDates and never replaced afterwards,
     * so it keeps the list as it was first loaded.
     */
    private List<CommonSelectEntity> _oldList=new ArrayList<>();
    private ArrayList<String> _selectList = new ArrayList<>();    // 已经选择的id
    private String _curKey = "";
    private String _type="";

    /**
     * type and selectIds must be non-null: type.equals and addAll are called on them directly. The
     * ids are copied into the adapter's own list.
     */
    public CommonSelectAdapter(String type,ArrayList<String> selectIds,@Nullable List<CommonSelectEntity> data) {
        // The layout is fixed here by type, so convert's branch on _type always matches the
        // inflated views.
        super(type.equals("SELECT_PREPAY")?  R.layout.common_select_item_prepay : R.layout.common_select_item, data);
        _type=type;
        _selectList.clear();
        _selectList.addAll(selectIds);
    }

    public List<CommonSelectEntity> getOldList(){
        return _oldList;
    }

    public void set_key(String key) {
        _curKey = key;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CommonSelectEntity item) {
        if(_type.equals("SELECT_PREPAY")){
            helper.setText(R.id.tv_no,item.getCode());
            helper.setText(R.id.tv_time,item.getTime());
            // Empty or null amounts are replaced by "0" so the formatter always receives a numeric
            // string.
            helper.setText(R.id.tv_amount,"预收金额："+ DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(item.getYushowAmount()) ? "0" :item.getYushowAmount()));
            helper.setText(R.id.tv_left,"余额："+DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(item.getLeftAmount()) ? "0" :item.getLeftAmount()));
        }else{
            TextView tvName = helper.getView(R.id.tv_name);
            // 处理已经选过的颜色
            if (hasSelected(item.getId())) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.textColorHint));
            } else {
                // The clear-choice entry is found only by its exact display text, not by id.
                if (item.getName().equals("点我清除选择"))
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                else
                    tvName.setTextColor(mContext.getResources().getColor(R.color.textColor));
            }

            String result;

            if (item.isNeedShowCode())
                result = item.getName() + "(" + item.getCode() + ")";
            else
                result = item.getName();
            // With a key, both the text and the key are upper-cased, so matching ignores case but
            // the shown text is upper-case too. For example, "abc(x1)" with key "b" is shown as
            // "ABC(X1)" with the B highlighted.
            if (TextUtils.isEmpty(_curKey)) {
                tvName.setText(result);
            }else{
                StringFormatUtils fu = new StringFormatUtils(Utils.getContext(), result.toUpperCase(), _curKey.toUpperCase(), R.color.common_txt_search_highlight);
                fu = fu.fillColor();
                // fillColor can return null, and then the plain, non-upper-cased text is shown
                // instead.
                if (fu != null)
                    tvName.setText(fu.getResult());
                else
                    tvName.setText(result);
            }
        }

    }

    /**
     * Returns true only when the id is among the ids passed to the constructor.
     */
    public boolean hasSelected(String id) {
        if (_selectList.size() < 1)
            return false;
        return _selectList.contains(id);
    }

    public void setNewDates(List<CommonSelectEntity> list) {
        // A null or empty list clears the adapter through setNewData(null) and leaves _oldList
        // unchanged. For example, if the first call brings 10 items, _oldList keeps those 10, and
        // a later call with 3 filtered items shows 3 while _oldList still holds 10.
        if (list != null && list.size() >= 1) {
            if (_oldList.size() < 1)
                _oldList.addAll(list);
            setNewData(list);
        }
        else
            setNewData(null);

    }
}
