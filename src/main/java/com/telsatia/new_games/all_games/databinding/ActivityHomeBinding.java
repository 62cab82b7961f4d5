/*
 * Holds typed references to the views of the activity_home layout. That layout has a DrawerLayout
 * root, a toolbar, a navigation host container, a banner container, a navigation view with a
 * nested menu layout, and four item groups (home, trend, popular, play), each made of a container,
 * an icon and a title. Callers get an instance from inflate or bind. inflate builds the view tree
 * and hands its root to bind, which looks up every required child by id and throws, naming the id,
 * at the first one that is absent.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Plain view binding with no data binding machinery; every field is final and non-null once
 * construction succeeds.
 */
@SuppressWarnings("all")
final public class ActivityHomeBinding implements ViewBinding {
  /**
   * The root as a DrawerLayout; bind casts the inflated root to this type, so the layout's top
   * element has to be a DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout bottomNavigationBar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Same object as rootView, because bind assigns both from the one root view, so the drawer can
   * be reached through either field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView homeItemIcon;

  @NonNull
  public final TextView homeItemTitle;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final FrameLayout menuBtn;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityHome;

  /**
   * A binding of its own rather than a view. bind builds it with NavLayoutBinding.bind on the view
   * found under nav_menu, so that layout's children are reached as fields of navMenu.
   */
  @NonNull
  public final NavLayoutBinding navMenu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout playItem;

  @NonNull
  public final ImageView playItemIcon;

  @NonNull
  public final TextView playItemTitle;

  @NonNull
  public final LinearLayout popularItem;

  @NonNull
  public final ImageView popularItemIcon;

  @NonNull
  public final TextView popularItemTitle;

  @NonNull
  public final FrameLayout rateBtn;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final LinearLayout trendItem;

  @NonNull
  public final ImageView trendItemIcon;

  @NonNull
  public final TextView trendItemTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up
   * argument is non-null.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout bottomNavigationBar,
      @NonNull ConstraintLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout homeItem, @NonNull ImageView homeItemIcon,
      @NonNull TextView homeItemTitle, @NonNull TextView mainTitle, @NonNull FrameLayout menuBtn,
      @NonNull FragmentContainerView navHostFragmentActivityHome, @NonNull NavLayoutBinding navMenu,
      @NonNull NavigationView navView, @NonNull LinearLayout playItem, @NonNull ImageView playItemIcon,
      @NonNull TextView playItemTitle, @NonNull LinearLayout popularItem,
      @NonNull ImageView popularItemIcon, @NonNull TextView popularItemTitle,
      @NonNull FrameLayout rateBtn, @NonNull ConstraintLayout toolBar,
      @NonNull LinearLayout trendItem, @NonNull ImageView trendItemIcon,
      @NonNull TextView trendItemTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomNavigationBar = bottomNavigationBar;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.homeItem = homeItem;
    this.homeItemIcon = homeItemIcon;
    this.homeItemTitle = homeItemTitle;
    this.mainTitle = mainTitle;
    this.menuBtn = menuBtn;
    this.navHostFragmentActivityHome = navHostFragmentActivityHome;
    this.navMenu = navMenu;
    this.navView = navView;
    this.playItem = playItem;
    this.playItemIcon = playItemIcon;
    this.playItemTitle = playItemTitle;
    this.popularItem = popularItem;
    this.popularItemIcon = popularItemIcon;
    this.popularItemTitle = popularItemTitle;
    this.rateBtn = rateBtn;
    this.toolBar = toolBar;
    this.trendItem = trendItem;
    this.trendItemIcon = trendItemIcon;
    this.trendItemTitle = trendItemTitle;
  }

  /**
   * Satisfies ViewBinding by returning the DrawerLayout root the binding was built from.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent used only to build layout params, and then attaches by
    // hand; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after attachment, so if a required id is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree by finding each required child by id in a
   * fixed order, stopping at the first one that is absent.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block past the return and falls through to the
    // throw below; the block is left without a break only through the successful return.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar;
      ConstraintLayout bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The drawer needs no lookup because it is the root itself; if the root is some other type,
      // this cast throws ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.home_item;
      LinearLayout homeItem = ViewBindings.findChildViewById(rootView, id);
      if (homeItem == null) {
        break missingId;
      }

      id = R.id.home_item_icon;
      ImageView homeItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemIcon == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      TextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitle == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      FrameLayout menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_home;
      FragmentContainerView navHostFragmentActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityHome == null) {
        break missingId;
      }

      id = R.id.nav_menu;
      // Found as a plain View and passed to NavLayoutBinding.bind, whose result, not the view, is
      // stored in navMenu; that call runs before the remaining lookups.
      View navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }
      NavLayoutBinding binding_navMenu = NavLayoutBinding.bind(navMenu);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.play_item;
      LinearLayout playItem = ViewBindings.findChildViewById(rootView, id);
      if (playItem == null) {
        break missingId;
      }

      id = R.id.play_item_icon;
      ImageView playItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (playItemIcon == null) {
        break missingId;
      }

      id = R.id.play_item_title;
      TextView playItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (playItemTitle == null) {
        break missingId;
      }

      id = R.id.popular_item;
      LinearLayout popularItem = ViewBindings.findChildViewById(rootView, id);
      if (popularItem == null) {
        break missingId;
      }

      id = R.id.popular_item_icon;
      ImageView popularItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (popularItemIcon == null) {
        break missingId;
      }

      id = R.id.popular_item_title;
      TextView popularItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularItemTitle == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      FrameLayout rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.trend_item;
      LinearLayout trendItem = ViewBindings.findChildViewById(rootView, id);
      if (trendItem == null) {
        break missingId;
      }

      id = R.id.trend_item_icon;
      ImageView trendItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (trendItemIcon == null) {
        break missingId;
      }

      id = R.id.trend_item_title;
      TextView trendItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (trendItemTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is passed twice, as rootView and as
      // drawerLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, bannerContainer, bottomNavigationBar,
          container, drawerLayout, homeItem, homeItemIcon, homeItemTitle, mainTitle, menuBtn,
          navHostFragmentActivityHome, binding_navMenu, navView, playItem, playItemIcon,
          playItemTitle, popularItem, popularItemIcon, popularItemTitle, rateBtn, toolBar, trendItem,
          trendItemIcon, trendItemTitle);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into a full name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name; for example, a layout
    // without tool_bar fails with a message ending in id/tool_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
