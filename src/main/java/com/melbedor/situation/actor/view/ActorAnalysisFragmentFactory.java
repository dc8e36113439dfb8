/*
 * Builds the fragments for an actor's analysis screen. Each method creates one fragment and puts
 * the actor id into a new arguments Bundle under the key "var1", which the fragment can read back.
 * Three of the methods also attach a controller to the instance before returning it. The tab
 * activity calls four of them, choosing one for each tab category key it receives.
 */
package com.melbedor.situation.actor.view;

import android.os.Bundle;

import com.melbedor.situation.actor.controller.ActorTabController;
import com.melbedor.situation.actor.controller.ActorWorksController;
import com.melbedor.situation.actor.view.fragment.ActorAnalysisBrandFragment;
import com.melbedor.situation.actor.view.fragment.ActorAnalysisMovieFragment;
import com.melbedor.situation.actor.view.fragment.ActorAnalysisMovieFragment2;
import com.melbedor.situation.actor.view.fragment.ActorAnalysisMovieWorksFragment;
import com.melbedor.situation.actor.view.fragment.ActorAnalysisMusicFragment;
import com.melbedor.situation.actor.view.fragment.ActorAnalysisTvFragment;
import com.melbedor.situation.actor.view.fragment.ActorAnalysisTvListFragment;
import com.melbedor.situation.actor.view.fragment.ActorAnalysisTvWorksFragment;

public class ActorAnalysisFragmentFactory {

    /**
     * The controller is set on the fragment instance and is not stored in the Bundle, so only the
     * actor id travels through the fragment arguments.
     */
    public static ActorAnalysisMovieWorksFragment newMovieWorksFragment(String actorId, ActorTabController actorTabController) {
        ActorAnalysisMovieWorksFragment fragment = new ActorAnalysisMovieWorksFragment();
        fragment.setCallback(actorTabController);
        Bundle b = new Bundle();
        b.putString("var1", actorId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Same pattern as the movie works method, but it wires an ActorWorksController through
     * setListener instead of setCallback.
     */
    public static ActorAnalysisTvWorksFragment newTvWorksFragment(String actorId, ActorWorksController actorPresenter) {
        ActorAnalysisTvWorksFragment fragment = new ActorAnalysisTvWorksFragment();
        fragment.setListener(actorPresenter);
        Bundle b = new Bundle();
        b.putString("var1", actorId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Despite its name, this returns an ActorAnalysisBrandFragment. The activity uses it for
     * category key 1.
     */
    public static ActorAnalysisBrandFragment newOverviewFragment(String actorId) {
        ActorAnalysisBrandFragment fragment = new ActorAnalysisBrandFragment();
        Bundle b = new Bundle();
        b.putString("var1", actorId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Used by the activity for category key 3. The fragment gets only the actor id and no
     * controller.
     */
    public static ActorAnalysisMovieFragment newMovieFragment(String actorId) {
        ActorAnalysisMovieFragment fragment = new ActorAnalysisMovieFragment();
        Bundle b = new Bundle();
        b.putString("var1", actorId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Returns an ActorAnalysisMovieFragment2, not a brand fragment, with the tab controller set as
     * its listener.
     */
    public static ActorAnalysisMovieFragment2 newBrandFragment(String tabActorId, ActorTabController tabPresenter) {
        ActorAnalysisMovieFragment2 fragment = new ActorAnalysisMovieFragment2();
        fragment.setListener(tabPresenter);
        Bundle b = new Bundle();
        b.putString("var1", tabActorId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Returns an ActorAnalysisTvListFragment with the works controller set as its listener.
     */
    public static ActorAnalysisTvListFragment newBrandWorksFragment(String actorId, ActorWorksController worksPresenter) {
        ActorAnalysisTvListFragment fragment = new ActorAnalysisTvListFragment();
        fragment.setListener(worksPresenter);
        Bundle b = new Bundle();
        b.putString("var1", actorId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Used by the activity for category key 4. The fragment gets only the actor id.
     */
    public static ActorAnalysisTvFragment newTvFragment(String actorId) {
        ActorAnalysisTvFragment fragment = new ActorAnalysisTvFragment();
        Bundle b = new Bundle();
        b.putString("var1", actorId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Used by the activity for category key 5. The fragment gets only the actor id.
     */
    public static ActorAnalysisMusicFragment newMusicFragment(String actorId) {
        ActorAnalysisMusicFragment fragment = new ActorAnalysisMusicFragment();
        Bundle b = new Bundle();
        b.putString("var1", actorId);
        fragment.setArguments(b);
        return fragment;
    }

}
