/*
 * Feeds a RecyclerView with one tappable row per PrimaryPojo, followed by a single trailing row of
 * three recommended apps. getItemCount and getItemViewType together reserve the last position,
 * which equals the list size, for MoreAppHolder; every earlier position uses ListHolder. Tapping a
 * list row plays a short shake. When the shake ends, the row's position is mapped to a key that
 * shares the app, shows RateDialog, or goes to the host Context through clickFromRecyclerAdapter.
 * The recommended row shows recommendedList, which setRecommended supplies, and uses built-in
 * images, texts and package names while that list is empty.
 */
package garbedex.antistress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import garbedex.antistress.databinding.MoreAppItemBinding;
import garbedex.antistress.network.PostCTR;
import garbedex.antistress.network.Recommended;

public class AdapterForRecycler extends RecyclerView.Adapter<AdapterForRecycler.ViewHolder> {
    /**
     * The view type of the trailing "more apps" row.
     */
    public static final int MORE_APP_TYPE = 1;
    private Context mContext;
    /**
     * Host callback that receives the chosen test key. It is the same object as mContext.
     */
    private clickFromRecyclerAdapter mClickFromRecyclerAdapter;
    /**
     * Backs every row except the last, and its size fixes the position of the more-apps row.
     */
    private List<PrimaryPojo> mListPrimary;
    /**
     * Starts as an empty list, so the more-apps row binds its fallbacks until setRecommended
     * supplies server data.
     */
    private List<Recommended> recommendedList;
    private FragmentManager mFragmentManager;

    /**
     * The host implements this. clickSelectTest receives a Constants test key, or an empty string
     * when the row position matched no case.
     */
    interface clickFromRecyclerAdapter {
        void clickSelectTest(String str);
    }

    public AdapterForRecycler(Context context, List<PrimaryPojo> listPrimary, FragmentManager fragmentManager) {
        this.mContext = context;
        // Throws ClassCastException when the Context does not implement clickFromRecyclerAdapter,
        // so the adapter has to be built with the hosting activity.
        this.mClickFromRecyclerAdapter = (clickFromRecyclerAdapter) context;
        this.mListPrimary = listPrimary;
        this.mFragmentManager = fragmentManager;
        this.recommendedList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.mContext);
        // MORE_APP_TYPE is the trailing row. Every other type gets a plain list row.
        if (viewType == MORE_APP_TYPE) {
            return new MoreAppHolder(MoreAppItemBinding.inflate(inflater, viewGroup, false));
        }
        return new ListHolder(inflater, viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Each holder type binds itself from the position, so no type check is needed here.
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        // one extra row at the end for the "more apps" block
        return this.mListPrimary.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 20 list items the count is 21, and position 20 is the only one that returns
        // MORE_APP_TYPE. Positions 0 to 19 get the default type 0.
        if (position == this.mListPrimary.size()) {
            return MORE_APP_TYPE;
        }
        return super.getItemViewType(position);
    }

    public void setRecommended(List<Recommended> recommend) {
        // Swaps the list reference without notifying the adapter, so the more-apps row shows the
        // new items only the next time it is bound.
        this.recommendedList = recommend;
    }

    class ListHolder extends ViewHolder implements View.OnClickListener {
        private ImageView mImageView;
        private TextView mTextView;

        public ListHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.primary_item, parent, false));
            // The holder is its own click listener, so the click handler reads the position at tap
            // time through getAdapterPosition instead of storing the bound index.
            this.itemView.setOnClickListener(this);
            this.mImageView = this.itemView.findViewById(R.id.image_primary);
            this.mTextView = this.itemView.findViewById(R.id.text_primary);
        }

        @Override
        public void bind(int position) {
            // Looks the item up once per field. The position is always below mListPrimary.size()
            // for this holder type, because of getItemViewType.
            this.mImageView.setImageResource(AdapterForRecycler.this.mListPrimary.get(position).getImageResId());
            this.mTextView.setText(AdapterForRecycler.this.mListPrimary.get(position).getText());
        }

        @Override
        public void onClick(View view) {
            // The interpolator returns sin(2π·5·t), so the angle swings between -20 and 20 degrees
            // five times over the one-second set and is back at 0 when t = 1.
            ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotationY", 0.0f, 20.0f);
            CycleInterpolator shake = new CycleInterpolator(5.0f);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(1000L);
            set.setInterpolator(shake);
            set.play(rotate);
            set.start();
            // The action waits for the end of the shake. The listener is added after start, but it
            // still gets the end callback because the set plays over later frames.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    String text = "";
                    // Positions are shifted to 1-based cases: position 0 maps to ANTISTRESS, 18 to
                    // SHARE and 19 to RATE. Any other value, including NO_POSITION (-1), which
                    // becomes 0, leaves text empty, and the empty string then goes to
                    // clickSelectTest.
                    switch (ListHolder.this.getAdapterPosition() + 1) {
                        case 1:
                            text = Constants.ANTISTRESS;
                            break;
                        case 2:
                            text = Constants.BANOCHKA;
                            break;
                        case 3:
                            text = Constants.PELMEN;
                            break;
                        case 4:
                            text = Constants.SHAURMA;
                            break;
                        case 5:
                            text = Constants.PIZZA;
                            break;
                        case 6:
                            text = Constants.GADGET;
                            break;
                        case 7:
                            text = Constants.COFFEE;
                            break;
                        case 8:
                            text = Constants.MUZ_INSTRUNET;
                            break;
                        case 9:
                            text = Constants.BULOCHKA;
                            break;
                        case 10:
                            text = Constants.DESERT;
                            break;
                        case 11:
                            text = Constants.CAT;
                            break;
                        case 12:
                            text = Constants.DOG;
                            break;
                        case 13:
                            text = Constants.DOSHIK;
                            break;
                        case 14:
                            text = Constants.PECHENKA;
                            break;
                        case 15:
                            text = Constants.CHOCOLATE;
                            break;
                        case 16:
                            text = Constants.SCHOOLBOY;
                            break;
                        case 17:
                            text = Constants.NATIONALITY;
                            break;
                        case 18:
                            text = Constants.SANDWICH;
                            break;
                        case 19:
                            text = Constants.SHARE;
                            break;
                        case 20:
                            text = Constants.RATE;
                            break;
                    }
                    // There are three outcomes: RATE opens RateDialog, SHARE starts a share
                    // chooser, and every other key, including the empty one, goes to the host.
                    if (!text.equals(Constants.RATE)) {
                        if (text.equals(Constants.SHARE)) {
                            String appPackageName = AdapterForRecycler.this.mContext.getPackageName();
                            try {
                                // Builds a plain-text ACTION_SEND. The subject is the app name,
                                // and the body is the app name followed by the store page address
                                // for this package.
                                Intent sendInt = new Intent("android.intent.action.SEND");
                                sendInt.setType("text/plain");
                                sendInt.putExtra("android.intent.extra.SUBJECT", AdapterForRecycler.this.mContext.getResources().getString(R.string.app_name));
                                String shareBody = AdapterForRecycler.this.mContext.getResources().getString(R.string.app_name) + "\n";
                                sendInt.putExtra("android.intent.extra.TEXT", shareBody + "https://play.google.com/store/apps/details?id=" + appPackageName + "\n\n");
                                // If starting the chooser fails, the error is printed and dropped.
                                // Either way, the return skips the host callback.
                                AdapterForRecycler.this.mContext.startActivity(Intent.createChooser(sendInt, AdapterForRecycler.this.mContext.getResources().getString(R.string.share)));
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        AdapterForRecycler.this.mClickFromRecyclerAdapter.clickSelectTest(text);
                        return;
                    }
                    // Shown through the adapter's FragmentManager under the tag rate.
                    RateDialog rateDialog = new RateDialog();
                    rateDialog.show(AdapterForRecycler.this.mFragmentManager, "rate");
                }
            });
        }
    }

    class MoreAppHolder extends ViewHolder {
        private MoreAppItemBinding binding;
        /**
         * Index i in these two lists matches index i in recommendedList, in slot order app1, app2,
         * app3.
         */
        List<ImageView> imageViewList = new ArrayList<>();
        List<TextView> textViewList = new ArrayList<>();

        public MoreAppHolder(MoreAppItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
            this.imageViewList.add(this.binding.app1);
            this.imageViewList.add(this.binding.app2);
            this.imageViewList.add(this.binding.app3);
            this.textViewList.add(this.binding.description1);
            this.textViewList.add(this.binding.description2);
            this.textViewList.add(this.binding.description3);
            // All three slots share one handler, which tells them apart by view id.
            this.binding.app1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AdapterForRecycler.MoreAppHolder.this.clickOnButtonMoreApp(view);
                }
            });
            this.binding.app2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AdapterForRecycler.MoreAppHolder.this.clickOnButtonMoreApp(view);
                }
            });
            this.binding.app3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AdapterForRecycler.MoreAppHolder.this.clickOnButtonMoreApp(view);
                }
            });
        }

        void clickOnButtonMoreApp(View view) {
            String appLink = "";
            // A non-empty recommendedList means server data is in use: open the store for the
            // tapped slot's link, then report the click. Otherwise open one of the fixed fallback
            // packages and send no report.
            if (!AdapterForRecycler.this.recommendedList.isEmpty()) {
                // The slot index follows the view id (app1 is 0, app2 is 1, app3 is 2). The list
                // therefore needs more entries than the tapped slot's index.
                switch (view.getId()) {
                    case R.id.app1:
                        openGP(AdapterForRecycler.this.recommendedList.get(0).getAppLink());
                        appLink = AdapterForRecycler.this.recommendedList.get(0).getAppLink();
                        break;
                    case R.id.app2:
                        openGP(AdapterForRecycler.this.recommendedList.get(1).getAppLink());
                        appLink = AdapterForRecycler.this.recommendedList.get(1).getAppLink();
                        break;
                    case R.id.app3:
                        openGP(AdapterForRecycler.this.recommendedList.get(2).getAppLink());
                        appLink = AdapterForRecycler.this.recommendedList.get(2).getAppLink();
                        break;
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                final String finalAppLink = appLink;
                // report the click to the recommendation server off the main thread
                new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            // The query names this app's package and the tapped link. Exceptions
                            // from the request are only printed, so a failed report never reaches
                            // the user.
                            PostCTR.doGet(Constants.SERVER_ADDRESS + "countClick/?appLinkAndroid=" + AdapterForRecycler.this.mContext.getPackageName() + "&appLinkRecommended=" + finalAppLink);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                return;
            }
            switch (view.getId()) {
                case R.id.app1:
                    openGP(Constants.RECOMMENDED1);
                    break;
                case R.id.app2:
                    openGP(Constants.RECOMMENDED2);
                    break;
                case R.id.app3:
                    openGP(Constants.RECOMMENDED3);
                    break;
            }
        }

        /**
         * Tries the market scheme first. If no activity handles it, opens the web store page for
         * the same package instead.
         */
        private void openGP(String packageName) {
            try {
                AdapterForRecycler.this.mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                AdapterForRecycler.this.mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }

        @Override
        public void bind(int position) {
            // With server data, slot i takes its text and Picasso-loaded image from
            // recommendedList item i. The image comes from the server's img path. The loop covers
            // the whole list, so it depends on the list having at most three entries.
            if (!AdapterForRecycler.this.recommendedList.isEmpty()) {
                for (int i = 0; i < AdapterForRecycler.this.recommendedList.size(); i++) {
                    this.textViewList.get(i).setText(AdapterForRecycler.this.recommendedList.get(i).getDescription());
                    Picasso.get().load(Constants.SERVER_ADDRESS + "img/" + AdapterForRecycler.this.recommendedList.get(i).getImageName()).into(this.imageViewList.get(i));
                }
                return;
            }
            // With no server data, each slot shows a fixed drawable and string. Slot by slot,
            // these pair with the fallback packages that clickOnButtonMoreApp opens.
            this.binding.app1.setImageDrawable(AdapterForRecycler.this.mContext.getResources().getDrawable(R.drawable.hairstyles));
            this.binding.app2.setImageDrawable(AdapterForRecycler.this.mContext.getResources().getDrawable(R.drawable.furniture_for_dolls));
            this.binding.app3.setImageDrawable(AdapterForRecycler.this.mContext.getResources().getDrawable(R.drawable.draw_animals));
            this.binding.description1.setText(AdapterForRecycler.this.mContext.getResources().getString(R.string.recommended1));
            this.binding.description2.setText(AdapterForRecycler.this.mContext.getResources().getString(R.string.recommended2));
            this.binding.description3.setText(AdapterForRecycler.this.mContext.getResources().getString(R.string.recommended3));
        }
    }

    /**
     * Common base class, so onBindViewHolder can call bind without knowing which concrete holder
     * it has.
     */
    static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public abstract void bind(int position);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
