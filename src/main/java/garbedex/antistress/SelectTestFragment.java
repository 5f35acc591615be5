/*
 * Shows a two-column grid of test entries, each an image with a title, and reports a show count to
 * a server once recommendations have arrived. onCreateView builds the fixed entry list, hands it
 * to AdapterForRecycler and registers this fragment with ConnectToServer as its LoadingRecommended
 * callback. setRecommended later passes the recommendations to the adapter and raises isPostShow.
 * The scroll listener reads that flag, clears it and fires one background GET when the grid is
 * scrolled until the position just past the list's last entry is fully visible.
 */
package garbedex.antistress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garbedex.antistress.databinding.SelectTestFragmentBinding;
import garbedex.antistress.network.ConnectToServer;
import garbedex.antistress.network.PostCTR;
import garbedex.antistress.network.Recommended;

public class SelectTestFragment extends Fragment implements ConnectToServer.LoadingRecommended {

    /**
     * Entries in display order; its size also fixes the position that triggers the show count in
     * the scroll listener.
     */
    private List<PrimaryPojo> mList;
    private SelectTestFragmentBinding binding;
    private AdapterForRecycler adapter;
    /**
     * Defaults to false, so no show count can be sent before setRecommended has run; true means
     * exactly one count may be sent next.
     */
    private boolean isPostShow;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SelectTestFragmentBinding.inflate(inflater, container, false);
        // Twenty entries are added below, at positions 0 to 19; each title is read through
        // getActivity(), so the fragment must be attached when this runs.
        mList = new ArrayList<>();
        mList.add(new PrimaryPojo(R.drawable.antistress, getActivity().getString(R.string.test1)));
        mList.add(new PrimaryPojo(R.drawable.banochka, getActivity().getString(R.string.test2)));
        mList.add(new PrimaryPojo(R.drawable.pelmeshka, getActivity().getString(R.string.test3)));
        mList.add(new PrimaryPojo(R.drawable.shaurma, getActivity().getString(R.string.test4)));
        mList.add(new PrimaryPojo(R.drawable.pizza, getActivity().getString(R.string.test5)));
        mList.add(new PrimaryPojo(R.drawable.gadget, getActivity().getString(R.string.test6)));
        mList.add(new PrimaryPojo(R.drawable.cofe, getActivity().getString(R.string.test7)));
        mList.add(new PrimaryPojo(R.drawable.musica, getActivity().getString(R.string.test8)));
        mList.add(new PrimaryPojo(R.drawable.bulochka, getActivity().getString(R.string.test9)));
        mList.add(new PrimaryPojo(R.drawable.desert, getActivity().getString(R.string.test10)));
        mList.add(new PrimaryPojo(R.drawable.kotik, getActivity().getString(R.string.test11)));
        mList.add(new PrimaryPojo(R.drawable.pesik, getActivity().getString(R.string.test12)));
        mList.add(new PrimaryPojo(R.drawable.doshik, getActivity().getString(R.string.test13)));
        mList.add(new PrimaryPojo(R.drawable.cookie, getActivity().getString(R.string.test14)));
        mList.add(new PrimaryPojo(R.drawable.chocolate_batonchik, getActivity().getString(R.string.test15)));
        mList.add(new PrimaryPojo(R.drawable.school, getActivity().getString(R.string.test16)));
        mList.add(new PrimaryPojo(R.drawable.nationality, getActivity().getString(R.string.test17)));
        mList.add(new PrimaryPojo(R.drawable.sandwich, getActivity().getString(R.string.test18)));
        mList.add(new PrimaryPojo(R.drawable.share, getActivity().getString(R.string.like)));
        mList.add(new PrimaryPojo(R.drawable.like, getActivity().getString(R.string.like)));

        // Created before connect is called below, because setRecommended dereferences this
        // adapter.
        adapter = new AdapterForRecycler(getActivity(), mList, getFragmentManager());

        GridLayoutManager manager  = new GridLayoutManager(getActivity(), 2);
        // With two spans, a row of type MORE_APP_TYPE returns 2 and takes the full width, while
        // every other row returns 1, so ordinary entries sit two to a row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the "more apps" row spans the whole row
                return adapter.getItemViewType(position) == AdapterForRecycler.MORE_APP_TYPE ? 2 : 1;
            }
        });
        binding.recyclerview.setLayoutManager(manager);
        // Passing this fragment makes setRecommended the callback that receives the recommended
        // list.
        ConnectToServer connectToServer = new ConnectToServer();
        connectToServer.connect(this, getActivity());
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With the twenty entries above, mList.size() is 20, one past the last entry's
                // index 19, so this passes only once a position after every entry is fully on
                // screen and recommendations have arrived.
                if (manager.findLastCompletelyVisibleItemPosition() == mList.size() && isPostShow) {
                    // Cleared here on the main thread, before the request, so further scroll events
                    // send no second show count until setRecommended sets the flag once more.
                    isPostShow = false;
                    // The GET runs on a new thread because Android rejects network I/O on the main
                    // thread; a failure is only printed and the flag stays cleared.
                    new Thread(() -> {
                        try {
                            // The app's package name goes in as the appLinkAndroid query value of
                            // the countShow request.
                            PostCTR.doGet(Constants.SERVER_ADDRESS + "countShow/?appLinkAndroid=" +
                                    getActivity().getPackageName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
            }
        });
        binding.recyclerview.setAdapter(adapter);
        // The animation comes from R.anim.layout_animation and is attached after the adapter, so
        // the grid's child views animate as they are laid out.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerview.setLayoutAnimation(controller);
        return binding.getRoot();
    }

    @Override
    public void setRecommended(List<Recommended> recommendedList) {
        adapter.setRecommended(recommendedList);
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        // Raised after the adapter update, so the next qualifying scroll sends one count for data
        // that is already in place.
        isPostShow = true;
    }
}
