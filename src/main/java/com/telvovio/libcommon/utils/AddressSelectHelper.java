/*
 * Loads a region tree from the server once and shows it in a three-level picker of province, city
 * and county. initAddrData fetches the tree on a background pool and parses it into the shared
 * provinces list. showAddrPicker stores the preselection and, only once that list is filled,
 * builds the picker on the main thread. Each pick updates the stored names and ids and goes to the
 * caller's listener.
 */
package com.telvovio.libcommon.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.entity.purchase.AddressEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The instance is created lazily and shared, so every caller sees the same loaded tree and the
 * same last selection.
 */
public class AddressSelectHelper {
    private static AddressSelectHelper _helper;
    public static AddressSelectHelper getInstance(){
        if(_helper == null)
            _helper = new AddressSelectHelper();
        return _helper;
    }

    ArrayList<Province> provinces;//数据

    /**
     * Set only after a complete parse, so after a failed response a later initAddrData tries
     * again.
     */
    boolean _dataPrepared = false;

    /**
     * Seeded from showAddrPicker's arguments, then replaced by each pick; used to preselect the
     * picker.
     */
    private String _curProvince;
    private String _curCity;
    private String _curArea;

    /**
     * Ids of the last pick, as strings; empty for a missing city or county.
     */
    private String _provid;
    private String _cityid;
    private String _ctyid;

    /**
     * Bound to the main looper, so the picker is built and shown on the UI thread.
     */
    private Handler _handler = new Handler(Looper.getMainLooper());

    public void showAddrPicker(AppCompatActivity activity, String province, String city, String area, OnAddrSelectListener listener){
        if(listener == null){
            Timber.e("请传入地址选择监听器");
            return;
        }

        _curProvince = TextUtils.isEmpty(province) ? "" : province;
        _curCity = TextUtils.isEmpty(city) ? "" : city;
        _curArea = TextUtils.isEmpty(area) ? "" : area;

        // With no loaded data the call returns silently and the listener never fires, so
        // initAddrData must finish first.
        if(provinces == null || provinces.size() == 0){
            return;
        }
        else {
            showPicker(activity, listener);
        }
    }

    public void initAddrData(){
        if(_dataPrepared)
            return;

        if(provinces != null && provinces.size() > 0)
            return;

        // Each call creates a new single-thread pool. The request starts on that worker, and the
        // response is handled in the doHttpGet callback.
        CommonThreadFactory.getSingletonThreadPool()
                .execute(()-> {
                    String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/area/getregionTree?sessionToken="+ ConstantV2.getToken();
                    HttpParams params = new HttpParams();
                    OkGoUtils.getInstance().doHttpGet(url, params, (succ, result) -> {
                        // Every failure path only logs and returns, leaving provinces and the flag
                        // unchanged.
                        if(!succ) {
                            Timber.e("获取行政区域失败 success: false");
                            return;
                        }

                        try{
                            Gson gson = new Gson();
                            AddressEntity ae = gson.fromJson(result, AddressEntity.class);
                            if(ae == null ||
                                    !ConstantV2.RetSusscee.equals(ae.getStatus())) {
                                Timber.e("获取行政区域失败 返回结果fail");
                                return;
                            }

                            if(ae.getData() == null || ae.getData().size()<1) {
                                Timber.e("获取行政区域失败 返回结果空");
                                return;
                            }

                            // parseData builds a new list, which is stored only once it is complete.
                            provinces = parseData(ae);

                            _dataPrepared = true;
                        }catch (Exception e){
                            // Parse errors, a null children list among them, end here. Nothing is
                            // stored, so a later call fetches again.
                            e.printStackTrace();
                            Timber.e("获取行政区域异常 detail:" + e.getMessage());
                        }
                    });
                });
    }

    /**
     * Maps the three-level response into picker entities. Each label becomes a name and each value
     * becomes an id through "" + value, so value 11 gives area id "11". A null children list at
     * any level throws.
     */
    final ArrayList<Province> parseData(AddressEntity aen){
        ArrayList<Province> provinces = new ArrayList<Province>();

        List<AddressEntity.DataBean> plist = aen.getData();
        for(int i=0;i<plist.size();i++){
            Province p = new Province();
            p.setAreaId("" + plist.get(i).getValue());
            p.setAreaName(plist.get(i).getLabel());


            List<AddressEntity.CityBean> clist = plist.get(i).getChildren();
            for(int j=0;j<clist.size();j++){
                City c = new City();
                c.setAreaId("" + clist.get(j).getValue());
                c.setAreaName(clist.get(j).getLabel());

                List<AddressEntity.CtyBean> dlist = clist.get(j).getChildren();
                for(int k=0;k<dlist.size();k++){
                    County ct = new County();
                    ct.setAreaId("" + dlist.get(k).getValue());
                    ct.setAreaName(dlist.get(k).getLabel());
                    c.getCounties().add(ct);
                    }

                p.getCities().add(c);
            }

            provinces.add(p);
        }

        return provinces;
    }

    private void showPicker(AppCompatActivity activity, OnAddrSelectListener listener){
        _handler.post(()-> {
            final AddressPicker picker = new AddressPicker(activity, provinces);
            picker.setOnAddressPickListener((province, city, county) -> {
                // City names equal to any of three fixed labels are reported as empty while the id
                // is kept. For example, such a city with id 1101 gives city "" and cityid "1101".
                if(city != null) {
                    _curCity = city.getName();
                    if (_curCity.equals("市辖区") || _curCity.equals("市") || _curCity.equals("县"))
                        _curCity = "";
                }
                else
                    _curCity = "";

                _curProvince = province.getName();
                _provid = "" + province.getId();

                _cityid = city == null ? "" : ("" + city.getId());

                _curArea = county == null ? "" : county.getName();
                _ctyid = county == null ? "" : ("" + county.getId());

                if (!TextUtils.isEmpty(_curProvince))
                    listener.onSelect(_curProvince, _provid, _curCity, _cityid, _curArea, _ctyid);
            });

            // Preselects the stored names, so the picker opens at the passed-in location.
            if(_curProvince != null)
                picker.setSelectedItem(_curProvince,TextUtils.isEmpty(_curCity) ? "" : _curCity,TextUtils.isEmpty(_curArea) ? "" : _curArea);
            picker.show();
        });
    }

    /**
     * Gets each pick as a name and id pair per level; the city and county parts may be empty.
     */
    public interface OnAddrSelectListener{
        public void onSelect(String province/*名字*/, String provinceid,
                             String city/*名字*/, String cityid,
                             String area/*名字*/, String areaid);
    }
}
