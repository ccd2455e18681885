/*
 * Edits a list of ten-character implement numbers, reads the current list from the device over
 * Bluetooth and writes an edited list back. The rows live in items, which the adapter displays and
 * its text watchers write into. query and send each send a command and set isQuery, so the single
 * callback registered in parse knows whether a farmCardNumber reply is a list to load or a result
 * to report. A loaded reply is split on colons into rows, and a sent list is joined with colons.
 */
package com.prinenor.agriculture.agmachopr.opractivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.agmachopr.OnBtDataCallback;
import com.prinenor.agriculture.agmachopr.OprApp;
import com.prinenor.agriculture.agmachopr.TextWatcherHelper;
import com.prinenor.agriculture.agmachopr.util.DataUtil;
import com.prinenor.agriculture.databinding.ActivityDevBindBinding;
import com.prinenor.agriculture.databinding.CommonHeaderBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DevBindActivity extends OprBaseActivity<ActivityDevBindBinding> {

    private final static String TAG = "wftest";
    /**
     * Backing list for the rows, in display order; the row watchers write edits into it and a
     * query reply replaces it.
     */
    private List<String> items = new ArrayList<>();
    private DevNoAdapter adapter;
    /**
     * Set true by query and false by send; the callback reads it to decide how to treat a
     * farmCardNumber reply, so a reply is read according to whichever button ran last.
     */
    private boolean isQuery;

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initRv must run before query, because query calls adapter.notifyDataSetChanged and
        // adapter is only created here.
        initRv();
        binding.query.setOnClickListener(v -> query());
        binding.send.setOnClickListener(v -> send());
        query();
        parse();
    }

    private void initRv() {
        // 添加默认的ITEM
        items.add("");
        adapter = new DevNoAdapter();
        binding.rvDev.setAdapter(adapter);
    }

    private void query() {
        isQuery = true;
        // Reset to one blank row before the query so a row stays editable if no reply arrives; a
        // reply replaces the rows instead of being appended to them.
        items.clear();
        items.add("");
        adapter.notifyDataSetChanged();
        OprApp.getAppInstance().sendBtData(DataUtil.getOneKeyQuery());
    }

    // 全部机具号，以冒号隔开整合成字符串下发
    private void send() {
        isQuery = false;
        StringBuffer sb = new StringBuffer();

        for (String item : items) {
            // Every row must be exactly ten characters after trimming; one bad row, blank ones
            // included, shows a toast naming it and returns before anything is sent.
            if (item.trim().length() == 10) {
                sb.append(item.trim())
                        .append(":");
            } else {
                ToastUtils.showShort("机具号" + item + "长度不为10位");
                return;
            }
        }
        // Guards the substring below, since with no rows the buffer is empty and sb.length() - 1
        // would be -1.
        if (items.size() == 0) return;
        // Drops the trailing colon, e.g. rows 1234567890 and 0987654321 give
        // 1234567890:0987654321.
        String content = sb.substring(0, sb.length() - 1);
        OprApp.getAppInstance().sendBtData(DataUtil.getFarmCardNum(content));
    }

    private void parse() {
        OprApp.getAppInstance().setOnBtDataCallback(new OnBtDataCallback() {
            @Override
            public void onBtDataCallback(String data) {
                // The map is parsed inside the UI-thread runnable because items and the adapter
                // are changed there.
                DevBindActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, String> map = DataUtil.parseMulData(data);
                        if (map.containsKey("farmCardNumber")) {
                            String devNos = map.get("farmCardNumber");
                            // A reply after query replaces every row, e.g. 1234567890:0987654321
                            // becomes two rows.
                            if (isQuery) {
                                items.clear();
                                if (!TextUtils.isEmpty(devNos)) {
                                    String[] itemArray = devNos.split(":");
                                    items.addAll(Arrays.asList(itemArray));
                                    Log.i(TAG, "run:items.get(0)= " + items.get(0));
                                } else {
                                    // An empty list leaves one blank row so there is still a field
                                    // to type into.
                                    items.add("");
                                }

                                adapter.notifyDataSetChanged();
                            } else {
                                // After send the same key carries the result; only the exact value
                                // OK shows a toast, and any other value shows nothing.
                                if ("OK".equals(devNos)) {
                                    ToastUtils.showLong("机具号下发成功");
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Draws one editable row per entry of items; the add, remove and edit handlers change items
     * directly and refresh the list.
     */
    class DevNoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids shift when a row is added or removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_dev_bind, parent, false);
                holder.etDev = convertView.findViewById(R.id.et_dev_no);
                holder.imAdd = convertView.findViewById(R.id.add);
                holder.imMinus = convertView.findViewById(R.id.minus);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 复用的视图先移除旧的监听，避免写入错误的位置
            if (holder.watcher != null) {
                holder.etDev.removeTextChangedListener(holder.watcher);
            }

            // setText runs while no watcher is attached, so filling the field does not write back
            // into items.
            holder.etDev.setText(items.get(position));
            // Only the last row shows the add button, so new rows are always appended at the end.
            if (position == items.size() - 1) {
                holder.imAdd.setVisibility(View.VISIBLE);
            } else {
                holder.imAdd.setVisibility(View.GONE);
            }

            // 只有一个元素不允许删除
            if (items.size() == 1) {
                holder.imMinus.setVisibility(View.GONE);
            } else {
                holder.imMinus.setVisibility(View.VISIBLE);
            }

            // The watcher captures this call's position and replaces the entry at that index, so
            // the list size stays the same and other rows keep their positions.
            holder.watcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    Log.i(TAG, "afterTextChanged: " + s.toString() + " " + position);
                    items.remove(position);
                    items.add(position, s.toString().trim());
                }
            };
            holder.etDev.addTextChangedListener(holder.watcher);

            holder.imAdd.setOnClickListener(v -> {
                items.add("");
                notifyDataSetChanged();
            });

            // Removing shifts later entries down; notifyDataSetChanged rebinds the visible rows so
            // their watchers and buttons pick up the new positions.
            holder.imMinus.setOnClickListener(v -> {
                items.remove(position);
                notifyDataSetChanged();
            });

            return convertView;
        }

        class ViewHolder {
            public EditText etDev;
            public ImageView imAdd;
            public ImageView imMinus;
            public TextWatcherHelper watcher;
        }
    }

    @Override
    protected String title() {
        return "机具绑定";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_dev_bind;
    }
}
