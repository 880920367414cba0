/*
 * Feeds a list of area codes in two sections: the history cities come first under one hot header
 * on row 0, then all cities, with each row showing a name and a mobile prefix. A letter header
 * appears on a row whenever the first letter of its spell name differs from the previous city's.
 * The constructor runs setup, which writes each letter's first index within allCities into the
 * caller's letterIndex map, so the caller can jump to a section. getCount, getItem and getView all
 * split positions at historyCities.size().
 */
package com.raldarel.kds.widget.citylist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldarel.kds.R;
import com.raldarel.kds.utils.LanguageUtil;
import com.raldarel.kds.utils.common.CommonUtil;
import com.raldarel.kds.widget.citylist.bean.City;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CityListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    private List<City> allCities;
    private List<City> historyCities;

    private String[] firstLetterArray;
    private Map<String, Integer> letterIndex;

    /**
     * getViewTypeCount reports 5 while getItemViewType only returns 1 or 4; both values stay below
     * the count, as BaseAdapter requires.
     */
    private final int VIEW_TYPE = 5;

    public CityListAdapter(Context con, List<City> all, List<City> history, Map<String, Integer> letterIndex) {
        context = con;
        allCities = all;
        historyCities = history;
        this.letterIndex = letterIndex;
        inflater = LayoutInflater.from(context);
        setup();
    }

    private void setup() {
        firstLetterArray = new String[allCities.size()];
        //把不同首字母索引都放到一个Map<String,Integer>中，在用一个數組存起來
        for (int index = 0; index < allCities.size(); index++) {
            String currentStr = getAlpha(allCities.get(index).getSpellName());
            String previewStr = "";
            // With no predecessor, a single space is compared instead; it matches neither "#" nor
            // any capital letter, so index 0 opens a section.
            if ((index - 1) >= 0) {
                previewStr = getAlpha(allCities.get(index - 1).getSpellName());
            }
            else {
                previewStr = " ";
            }
            if (!previewStr.equals(currentStr)) {
                String name = getAlpha(allCities.get(index).getSpellName());
                // Keys are letters and values are indexes into allCities, without the history
                // rows' offset, e.g. A, A, B gives A to 0 and B to 2; because this is a put, a
                // letter that reappears after another letter overwrites its earlier index.
                letterIndex.put(name, index);//存放到letterIndex中
                firstLetterArray[index] = name;
            }
        }
    }

    //把ListView中的不同的view 设置多个类型
    public int getViewTypeCount() {
        return VIEW_TYPE;
    }

    public int getItemViewType(int position) {
        if (position < historyCities.size()) //热门区域位置在集合的头部
        {
            return 1;
        }
        return 4;
    }

    @Override
    public int getCount() {
        // The total covers both sections; getItem maps a position the same way as getView.
        return allCities.size() + historyCities.size();
    }

    @Override
    public Object getItem(int position) {
        // Example: with 3 history cities, position 5 returns allCities.get(2).
        return position < historyCities.size() ? historyCities.get(position) : allCities.get(position - historyCities.size());
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids shift whenever either list changes.
        return position;
    }

    public View getView(final int position, View converView, ViewGroup parent) {
        Holder holder;
        // Rows are inflated once and their TextViews cached in a Holder tag; recycled rows reuse
        // it, so each branch below sets the letter's visibility both ways rather than only its
        // text.
        if (converView == null) {
            converView = inflater.inflate(R.layout.item_area_code_list, null);
            holder = new Holder();
            holder.letter = converView.findViewById(R.id.tv_letter);
            holder.phone = converView.findViewById(R.id.tv_phone);
            holder.name = converView.findViewById(R.id.tv_message);
            converView.setTag(holder);
        }
        else {
            holder = (Holder) converView.getTag();
        }
        if (getItemViewType(position) == 1) {
            // Only the first history row carries the hot header; later rows hide it, since a
            // recycled row may still be showing one.
            if (position == 0) {
                holder.letter.setVisibility(View.VISIBLE);
                holder.letter.setText(R.string.str_select_country_hot);
            }
            else {
                holder.letter.setVisibility(View.GONE);
            }
            holder.name.setText(getName(historyCities.get(position)));
            holder.phone.setText(CommonUtil.getMobilePrefixPlus(historyCities.get(position)));
        }
        else if (position >= historyCities.size()) {
            City city = allCities.get(position - historyCities.size());
            holder.name.setText(getName(city));
            holder.phone.setText(CommonUtil.getMobilePrefixPlus(city));
            //获取当前位置首字母
            String currentStr = getAlpha(city.getSpellName());
            //当前位置的上一个位置的拼音
            String previewStr = "";
            // Offset 0 in allCities has no predecessor, so a space is compared and the letter
            // header shows.
            if ((position - historyCities.size()) > 0) {
                previewStr = getAlpha(allCities.get(position - historyCities.size() - 1).getSpellName());
            }
            else {
                previewStr = " ";
            }
            //如果首字母不同则显示，已经遍历过全部一样首字母的就隐藏
            if (!previewStr.equals(currentStr)) {
                holder.letter.setVisibility(View.VISIBLE);
                holder.letter.setText(currentStr);
            }
            else {
                holder.letter.setVisibility(View.GONE);
            }
        }
        return converView;
    }

    /**
     * Caches a row's three TextViews so getView does not search the view tree again on reuse.
     */
    class Holder {
        TextView letter;
        TextView name;
        TextView phone;
    }


    /**
     * Returns the district name whichever language LanguageUtil reports.
     */
    private String getName(City city) {
        if (LanguageUtil.isChina()) {
            return city.getDistrictName();
        }
        else {
            return city.getDistrictName();
        }
    }

    /**
     * 输入的字符串header，判断是否以英文字母开头
     */
    private String getAlpha(String header) {
        // Null or blank spell names fall into the "#" group.
        if (null == header) {
            return "#";
        }
        if (header.trim().length() == 0) {
            return "#";
        }
        char ch = header.trim().substring(0, 1).charAt(0);
        // 正则表达式，判断首字母是否是英文字母
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        // Example: " brazil" trims to b and returns "B"; a spell name starting with a digit or a
        // Chinese character falls through to the branches below.
        if (pattern.matcher(ch + "").matches()) {
            //英文字母，转换为大写
            return (ch + "").toUpperCase();
        }
        else if (header.equals("1")) {
            return context.getString(R.string.str_select_country_hot);
        }
        else {
            return "#";
        }
    }
}
