/*
 * Shows the user's message list in a vertical RecyclerView and opens a message's detail screen
 * when an item is clicked. Each time the fragment becomes visible it requests the list with
 * request code 10067. onData parses the response into MessageBean objects, and setMessages refills
 * the shared messages list, hands it to the adapter and switches the loading layout on whether the
 * list is empty. initView must have run before a response arrives, because setMessages uses the
 * adapter that initView creates.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import app.base.BaseFragment;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.PageLoadCallback;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.TopBar;
import app.adapter3.MessageAdapter;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.user.MessageListActivity;
import com.syvenex.guoshuda.bean.MessageBean;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment
    implements ResponseCallback, View.OnClickListener, PageLoadCallback<MessageBean> {
  @BindView(R.id.top_bar)
  public TopBar top_bar;

  @BindView(R.id.rcv_message)
  public RecyclerView rcv_message;

  @BindView(R.id.loading)
  public LoadingLayout loading;

  /**
   * Owned by the fragment and given to the adapter by reference; setMessages clears and refills it
   * in place rather than replacing it.
   */
  public List<MessageBean> messages = new ArrayList<>();
  public MessageAdapter adapter;

  @Override
  public void onClick(View v) {}

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_message;
  }

  @Override
  public void initView() {
    top_bar.setTitle("消息");
    top_bar.hideLeftButton();
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rcv_message.setLayoutManager(manager);
    adapter = new MessageAdapter();
    adapter.setItemClickListener(this);
    rcv_message.setAdapter(adapter);
    // Starts in the same loading state that refreshLoadingState picks for an empty list, since no
    // messages have arrived yet.
    loading.b();
  }

  @Override
  public void initData() {}

  /**
   * Calls b() when there are no messages and a() otherwise, so it must run after the list has been
   * refilled.
   */
  private void refreshLoadingState() {
    if (messages.size() == 0) {
      loading.b();
    } else {
      loading.a();
    }
  }

  @Override
  public void onVisible() {
    super.onVisible();
    requestMessages();
  }

  public static MessageFragment newInstance() {
    return new MessageFragment();
  }

  /** 获取消息列表 */
  private void requestMessages() {
    BaseRequestBean requestParams = new BaseRequestBean();
    ApiRequests.getMessageList(requestParams, this, 10067);
  }

  @Override
  public void onComplete() {}

  /**
   * Only request code 10067 is handled. The payload is serialized back to JSON and parsed as a
   * MessageBean array.
   */
  @Override
  public void onData(int request_code, BaseResponseData data) {
    if (request_code == 10067) {
      setMessages(
          JSON.parseArray(JSON.toJSONString(data.getData()), MessageBean.class));
    }
  }

  public void setMessages(List<MessageBean> messages) {
    this.messages.clear();
    this.messages.addAll(messages);
    adapter.setItems(this.messages);
    adapter.notifyDataSetChanged();
    refreshLoadingState();
  }

  @Override
  public void onError(int request_code, String error) {}

  /**
   * The adapter reports a click with the clicked position and its item list; the item at that
   * position is opened in MessageListActivity.
   */
  @Override
  public void onPageLoaded(int position, List<MessageBean> items) {
    MessageListActivity.start(getContext(), items.get(position));
  }
}
