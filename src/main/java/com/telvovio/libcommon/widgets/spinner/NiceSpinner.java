package com.telvovio.libcommon.widgets.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text that opens a drop-down list of its items when tapped. attachDataSource shows the first
 * item as selected; the list it is given stays the spinner's list, so items the caller adds later
 * show too. Picking an item selects it and reports its position in the attached list to the
 * OnItemSelectedListener. setSelectedIndex selects without reporting.
 */
public class NiceSpinner extends AppCompatTextView {

    private List<?> items = new ArrayList<>();
    private int selectedIndex = -1;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popupWindow;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void attachDataSource(List<?> dataset) {
        items = dataset == null ? new ArrayList<>() : dataset;
        if (!items.isEmpty()) {
            setText(String.valueOf(items.get(0)));
        } else if (selectedIndex >= 0) {
            setText("");
        }
        selectedIndex = items.isEmpty() ? -1 : 0;
    }

    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(String.valueOf(items.get(position)));
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && event.getAction() == MotionEvent.ACTION_UP && !items.isEmpty()) {
            showDropDown();
        }
        return super.onTouchEvent(event);
    }

    private void showDropDown() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            selectedIndex = position;
            setText(String.valueOf(items.get(position)));
            popupWindow.dismiss();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(parent, view, position, id);
            }
        });
        popupWindow.show();
    }
}
