package com.dalsavia.amap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.amap.databinding.ActivityMapSelectPointBindingImpl;
import com.dalsavia.amap.databinding.ItemPoiSearchResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAPSELECTPOINT = 1;

  private static final int LAYOUT_ITEMPOISEARCHRESULT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavia.amap.R.layout.activity_map_select_point, LAYOUT_ACTIVITYMAPSELECTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavia.amap.R.layout.item_poi_search_result, LAYOUT_ITEMPOISEARCHRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAPSELECTPOINT: {
          if ("layout/activity_map_select_point_0".equals(tag)) {
            return new ActivityMapSelectPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_select_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOISEARCHRESULT: {
          if ("layout/item_poi_search_result_0".equals(tag)) {
            return new ItemPoiSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poi_search_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsavia.amap.location.DataBinderMapperImpl());
    result.add(new com.dalsavia.fastjetpack.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "icon");
      sKeys.put(2, "m");
      sKeys.put(3, "model");
      sKeys.put(4, "text");
      sKeys.put(5, "visible");
      sKeys.put(6, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_map_select_point_0", com.dalsavia.amap.R.layout.activity_map_select_point);
      sKeys.put("layout/item_poi_search_result_0", com.dalsavia.amap.R.layout.item_poi_search_result);
    }
  }
}
