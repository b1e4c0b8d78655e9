/*
 * Chooses one of seven add-to-cart dialog variants by an integer type and shows it. The cart input
 * parameter is passed to the dialog as a serializable fragment argument under "cartParam", and the
 * confirm listener is passed through show. Types 1 to 7 each map to a different AddCartDialog
 * subclass. Any other type shows nothing and only logs an error.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.elrofen.module_purchase.mvp.model.entity.CartInputParam;

import timber.log.Timber;

public class DialogManager
{
    private int _dialogType = 1;
    private AddCartDialog _dialog;
    private CartInputParam _param;
    private OnAddCartListener _listener;

    /**
     * Each call overwrites the stored type, parameter, listener and dialog, so only the latest
     * dialog is referenced. Any dialog opened earlier is not dismissed here.
     */
    public void showDialog(FragmentManager fragmentManager, int type, CartInputParam param, OnAddCartListener listener)
    {
        _dialogType = type;
        _param = param;
        _listener = listener;
        Bundle bundle = new Bundle();
        bundle.putSerializable("cartParam", _param);
        switch (_dialogType)
        {
            case 1:
                _dialog = new DialogPurChase();
                break;
            case 2:
                _dialog = new DialogSales();
                break;
            case 3:
                _dialog = new DialogDealer();
                break;
            case 4:
                _dialog = new DialogInStore();
                break;
            case 5:
                _dialog = new DialogChangeNum();
                break;
            case 6:
                _dialog = new DialogSaleback();
                break;
            case 7:
                _dialog = new DialogHandler();
                break;
            // Any type outside 1 to 7, for example 0 or 8, leaves _dialog null, so the branch
            // below logs instead of showing.
            default:
                _dialog = null;
                break;
        }
        if (_dialog != null)
        {
            _dialog.setArguments(bundle);
            // The listener handed to show is the method argument, the same object just stored in
            // _listener.
            _dialog.show(fragmentManager, listener);
        }
        else
        {
            Timber.e("不支持的dialog类型！");
        }
    }

}
