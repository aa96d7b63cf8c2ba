/*
 * Lets the user pick a city and returns the choice to the caller. On creation it requests the city
 * list under request code 10066. onData turns the response into CityBean groups: the first group
 * fills a four-column hot-city grid, and the remaining groups are flattened into allCities.
 * allCities backs a lettered ListView, and its side bar jumps to rows through the adapter's
 * letter-to-index map. Search text is matched as a substring against allCities into searchResults,
 * which a second adapter shows. Listener objects receive this activity or an adapter, reach its
 * state through the static accessors, and a pick ends the activity with a cityName extra.
 */
package com.syvenex.guoshuda.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import com.example.common.widget.SideLetterBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.AreaBean;
import com.syvenex.guoshuda.bean.CityBean;
import app.user.listener2.CityAreaClickListener;
import app.user.listener2.CityAreaSelectListener;
import app.user.listener2.CityItemClickListener;
import app.user.listener2.CityLocateClickListener;
import app.user.listener2.CityLocationListener;
import app.user.listener2.CityPickListener;
import app.user.listener2.CitySearchTextWatcher;
import app.user.listener2.CitySideLetterListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/app/citypickeractivity")
public class CityPickerActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    /**
     * Starting value of CityListAdapter.letterPosition until updateLocateState replaces it.
     */
    public static final int DEFAULT_POSITION = 111;
    public static final int ALT_REQUEST_CODE = 666;
    public static final int ALT_REQUEST_CODE_2 = 888;

    /**
     * 是否隐藏搜索栏、字母索引条和城市列表项
     */
    public static final Boolean HIDE_SEARCH_VIEWS = false;

    public RecyclerView hotCityRecycler;    //配置热门城市RecyclerView

    public ListView allCityListView;    //全部城市列表

    /**
     * Flattened list of all non-hot cities, appended to by showCities in server order. It is the
     * list filterCities scans and the same instance handed to CityListAdapter, whose letter index
     * reflects its contents at construction time.
     */
    public List<AreaBean> allCities = new ArrayList<>();

    public SideLetterBar sideLetterBar;

    public EditText searchBox;

    public ListView searchResultListView;

    /**
     * Matches from the last filterCities call, in allCities order; each new filter clears it, and
     * so does the search clear button.
     */
    public List<AreaBean> searchResults = new ArrayList<>();

    public ConstraintLayout searchLayout;

    public ViewGroup emptyView;

    public ImageView clearAllBtn;

    public HotCityAdapter hotCityAdapter;

    public CityListAdapter cityListAdapter;

    public SearchResultAdapter searchAdapter;



    @Override
    public int getLayoutId() {
        return R.layout.activity_city_list;
    }

    /**
     * Backs the hot-city grid from the first response group. Each bound item gets a
     * CityAreaSelectListener carrying the adapter, the position and the city. That listener can
     * reach the OnHotCityClickListener set in initViews through the static getListener.
     */
    public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

        public OnHotCityClickListener listener;
        public List<AreaBean> cities = new LinkedList<>();

        public void setCities(List<AreaBean> cities) {
            // Keeps the given list reference as the backing list and redraws every item.
            this.cities = cities;
            notifyDataSetChanged();
        }

        public List<AreaBean> getCities() {
            return cities;
        }
        public class HotCityViewHolder extends RecyclerView.ViewHolder {

            public View itemView;
            public TextView nameView;

            public HotCityViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                nameView = itemView.findViewById(R.id.tv_city_name);
            }

        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        @NonNull
        @Override
        public HotCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.item_hot_city, parent, false);
            return new HotCityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position) {

            AreaBean city = cities.get(position);
            holder.nameView.setText(city.getName());
            // A fresh listener on each bind keeps the clicked position and city matched to the
            // recycled holder's current item.
            holder.itemView.setOnClickListener(new CityAreaSelectListener(this, position, city));
        }

        public void setListener(OnHotCityClickListener onPositionSelectedListener) {
            this.listener = onPositionSelectedListener;
        }

        public static OnHotCityClickListener getListener(HotCityAdapter adapter) {
            return adapter.listener;
        }

    }

    @Override
    public void initViews() {

        TextView tv_current_location = findViewById(R.id.tv_current_location);

        // The current-location text comes from the saved user location; tapping it hands this
        // activity to CityLocateClickListener.
        tv_current_location.setText(AppPrefs.getUserLocation().getCityName());

        tv_current_location.setOnClickListener(new CityLocateClickListener(this));



        hotCityRecycler = findViewById(R.id.rlv_histroy_city);

        // Four hot cities per row, filled row by row downward.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        hotCityRecycler.setLayoutManager(layoutManager);
        hotCityAdapter = new HotCityAdapter();
        hotCityRecycler.setAdapter(hotCityAdapter);

        // Hot-city taps are routed to CityPickListener, which is given this activity.
        hotCityAdapter.setListener(new CityPickListener(this));

        allCityListView = (ListView) findViewById(R.id.listview_all_city);

        searchLayout = (ConstraintLayout) findViewById(R.id.search_layout);

        TextView tv_overlay = findViewById(R.id.tv_letter_overlay);
        sideLetterBar = findViewById(R.id.side_letter_bar);
        // The overlay TextView shows the letter being touched; letter changes go to
        // CitySideLetterListener with this activity.
        sideLetterBar.setOverlay(tv_overlay);
        sideLetterBar.setOnLetterChangedListener(new CitySideLetterListener(this));

        searchBox = (EditText) findViewById(R.id.et_search);
        searchBox.addTextChangedListener(new CitySearchTextWatcher(this));

        emptyView = (ViewGroup) findViewById(R.id.empty_view);

        searchResultListView = (ListView) findViewById(R.id.listview_search_result);
        //For searching
        searchAdapter = new SearchResultAdapter(this, null);
        searchResultListView.setAdapter(searchAdapter);
        searchResultListView.setOnItemClickListener(new CityItemClickListener(this));

        clearAllBtn = ((ImageView) findViewById(R.id.iv_search_clear));
        clearAllBtn.setOnClickListener(this);

        // HIDE_SEARCH_VIEWS is a constant; when true, the search bar and side bar disappear here
        // and each city row is hidden in CityListAdapter.getView.
        if (HIDE_SEARCH_VIEWS) {
            searchLayout.setVisibility(View.GONE);
            sideLetterBar.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the full city list at level 2. Request code 10066 is what onData matches to send
     * the response to showCities.
     */
    private void loadHotCities() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("level", 2);
        ApiRequests.requestCityList(baseRequestBean, this, 10066);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHotCities();
    }

    /**
     * ListView adapter over allCities. It draws a letter header above the first city of each run
     * of equal first letters and maps each letter to that row, so the side bar can scroll to it.
     */
    public class CityListAdapter extends BaseAdapter {

        public static final int VIEW_TYPE_COUNT = 2;

        public Context context;

        public OnCityPickListener listener;

        public List<AreaBean> cities;

        public String letter;

        public int letterPosition = DEFAULT_POSITION;
        /**
         * letter of first appearing
         */
        public HashMap<String, Integer> letterPositions;

        public LayoutInflater inflater;

        public boolean showLetters = true;

        /**
         * Stores a position and letter in place of DEFAULT_POSITION and redraws every row.
         */
        public void updateLocateState(int position, String letter) {
            letterPosition = position;
            this.letter = letter;
            notifyDataSetChanged();
        }

        public CityListAdapter(Context context, List<AreaBean> cities) {
            this.context = context;
            this.cities = cities;
            inflater = LayoutInflater.from(context);

            // A null list is replaced by an empty one only for the indexing loop below; the field
            // stays null, which getCount and getItem treat as empty.
            if (cities == null) {
                cities = new ArrayList<>();
            }
            int cnt = cities.size();
            letterPositions = new HashMap<>();
            // Records the index of the first city in each run of equal first letters. For example,
            // first letters A, A, B, C, C give {A=0, B=2, C=3}. A letter that reappears after
            // another run is overwritten with the start of its later run.
            for (int i = 0; i < cnt; i++) {
                String letter = cities.get(i).getFirst();
                String prevLetter = i >= 1 ? cities.get(i - 1).getFirst() : "";
                if (TextUtils.equals(letter, prevLetter)) {
                    continue;
                }
                letterPositions.put(letter, i);
            }
        }

        @Override
        public int getCount() {
            return cities == null ? 0 : cities.size();
        }

        @Override
        public AreaBean getItem(int i) {
            return cities == null ? null : cities.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE_COUNT;
        }



        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            CityViewHolder viewHolder;
            if (view == null) {
                view = inflater.inflate(R.layout.cp_item_city_listview, viewGroup, false);
                viewHolder = new CityViewHolder();
                viewHolder.letterView = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
                viewHolder.nameView = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
                view.setTag(viewHolder);
            } else {
                viewHolder = (CityViewHolder) view.getTag();
            }

            // With HIDE_SEARCH_VIEWS set, every row is hidden but still bound below.
            if(HIDE_SEARCH_VIEWS){
                view.setVisibility(View.GONE);
            }

            String name = cities.get(i).getName();
            viewHolder.nameView.setText(name);

            String letter = cities.get(i).getFirst();

            // Uses the same run rule as the constructor, so when letters are grouped, a header
            // appears at the row the map holds for that letter.
            String prevLetter = i >= 1 ? cities.get(i - 1).getFirst() : "";
            if (!TextUtils.equals(letter, prevLetter)) {
                viewHolder.letterView.setVisibility(View.VISIBLE);
                viewHolder.letterView.setText(letter);
            } else {
                viewHolder.letterView.setVisibility(View.GONE);
            }
            // Only the name text handles clicks. CityAreaClickListener gets this adapter and the
            // row index and can reach the list through getCities.
            viewHolder.nameView.setOnClickListener(new CityAreaClickListener(this,i));
            return view;
        }

        /**
         * 根据字母获取下标(排序查询)，没有则返回-1
         */
        public int getLetterPosition(String letter) {
            // A letter no city starts with, such as an unused side-bar letter, gives -1.
            Integer position = letterPositions.get(letter);
            return position == null ? -1 : position;
        }

        public class CityViewHolder {
            public TextView letterView;
            public TextView nameView;
        }

        public void setCityListener(OnCityPickListener listener) {
            this.listener = listener;
        }

        public static OnCityPickListener getListener(CityListAdapter adapter) {
            return adapter.listener;
        }

        public static List<AreaBean> getCities(CityListAdapter adapter) {
            return adapter.cities;
        }
    }

    /**
     * Shows search-result names without attaching click handlers; clicks go through the ListView's
     * CityItemClickListener set in initViews.
     */
    public class SearchResultAdapter extends BaseAdapter {

        public List<AreaBean> results;

        public Context context;

        public SearchResultAdapter(Context context, List<AreaBean> results) {
            this.results = results;
            this.context = context;
        }

        /**
         * Takes the list reference and redraws; null makes the list empty.
         */
        public void setData(List<AreaBean> results) {
            this.results = results;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return results == null ? 0 : results.size();
        }

        @Override
        public AreaBean getItem(int i) {
            return results == null ? null : results.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            SearchResultViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.cp_item_search_result_listview, viewGroup, false);
                viewHolder = new SearchResultViewHolder();
                viewHolder.nameView = (TextView) view.findViewById(R.id.tv_item_result_listview_name);
                view.setTag(viewHolder);
            } else {
                viewHolder = (SearchResultViewHolder) view.getTag();
            }

            String name = results.get(i).getName();

            viewHolder.nameView.setText(name);

            return view;
        }

        public class SearchResultViewHolder {
            public TextView nameView;
        }
    }

    @Override
    public void onClick(View view) {

        // Only the search clear button is handled: it empties the text, hides the clear button and
        // the empty view, and drops the previous matches.
        switch (view.getId()) {
            case R.id.iv_search_clear:
                searchBox.setText("");
                clearAllBtn.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                searchResults.clear();
                break;
        }

    }

    /**
     * Case-sensitive substring match of each city name against keyword, kept in allCities order;
     * an empty keyword matches every city. It updates no view or adapter.
     */
    private void filterCities(String keyword) {

        searchResults.clear();
        for (AreaBean city : allCities) {
            if (city.getName().contains(keyword)) {
                searchResults.add(city);
            }
        }
    }

    /**
     * The Context must be an Activity, because it is cast in order to start this screen for a
     * result under requestCode.
     */
    public static void start(Context activity, int requestCode) {
        Intent intent = new Intent(activity, CityPickerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((Activity) activity).startActivityForResult(intent, requestCode);
    }

    public interface OnCityPickListener {
        void onCityPicked(AreaBean area);

        void onCancel();
    }

    public interface OnHotCityClickListener {
        void onItemClick(int position, AreaBean city);

        /**
         * Default that delegates, so implementers only need onItemClick.
         */
        default void onHotCityPicked(int position, AreaBean city) {
            onItemClick(position, city);
        }
    }

    /**
     * Returns the picked name under the cityName extra with RESULT_OK and closes the picker.
     */
    private void finishWithResult(String targetCity) {
        Intent intent = new Intent();
        intent.putExtra("cityName", targetCity);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Expects a non-empty list whose index 0 is the hot group, a size that onData checks. For
     * example, groups [hot, A with 3 cities, null, B with 2] fill the grid with the hot list and
     * allCities with 5 cities, skipping the null group.
     */
    private void showCities(List<CityBean> data) {

        //显示给热门城市
        CityBean hotGroup = data.get(0);
        hotCityAdapter.setCities(hotGroup == null || hotGroup.getCitys() == null
                ? new ArrayList<AreaBean>() : hotGroup.getCitys());

        //字母索引的城市
        for (int i = 1; i < data.size(); i++) {

            CityBean cityBean = data.get(i);
            if (cityBean == null || cityBean.getCitys() == null || cityBean.getCitys().size() <= 0) {
                continue;
            }

            for (AreaBean bean : cityBean.getCitys()) {
                allCities.add(bean);
            }
        }

        // The adapter is built only after allCities is complete, because its letter index is
        // computed once in the constructor.
        cityListAdapter = new CityListAdapter(this, allCities);

        // Picks from the full list go to CityLocationListener, which gets this activity.
        cityListAdapter.setCityListener(new CityLocationListener(this));

        if (allCityListView != null) {
            allCityListView.setAdapter(cityListAdapter);
        }
    }

    @Override
    public void onData(int requestCode, BaseResponseData data) {

        if(requestCode == 10066) {  // 城市列表

            // Round-trips the untyped payload through a JSON string so fastjson can bind it to
            // CityBean objects.
            String array = JSON.toJSONString(data.getData());
            List<CityBean> cityList = JSON.parseArray(array, CityBean.class);

            // A null or empty result leaves the grid and list as they were.
            if (cityList != null && cityList.size() > 0) {
                showCities(cityList);

            }
        }


    }

    /**
     * Errors are not acted on, so a failed first load leaves the grid and list empty.
     */
    @Override
    public void onError(int requestCode,String msg) {

    }

    @Override
    public void onComplete() {
    }

    // Accessors used by the listener classes in app.user.listener2.
    public static void finishWithCity(CityPickerActivity activity, String city) {
        activity.finishWithResult(city);
    }

    public static void filterCitiesStatic(CityPickerActivity activity, String keyword) {
        activity.filterCities(keyword);
    }

    public static List<AreaBean> getSearchResults(CityPickerActivity activity) {
        return activity.searchResults;
    }

    public static SearchResultAdapter getSearchAdapter(CityPickerActivity activity) {
        return activity.searchAdapter;
    }

    public static CityListAdapter getCityListAdapter(CityPickerActivity activity) {
        return activity.cityListAdapter;
    }

    public static ListView getAllCityListView(CityPickerActivity activity) {
        return activity.allCityListView;
    }

    public static ListView getSearchResultListView(CityPickerActivity activity) {
        return activity.searchResultListView;
    }

    public static ImageView getClearButton(CityPickerActivity activity) {
        return activity.clearAllBtn;
    }

    public static ViewGroup getEmptyView(CityPickerActivity activity) {
        return activity.emptyView;
    }
}
