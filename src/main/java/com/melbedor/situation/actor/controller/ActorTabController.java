/*
 * Declares an init taking an actor id and a loadData call.
 */
package com.melbedor.situation.actor.controller;

public interface ActorTabController {
  void init(String actorId);

  void loadData();
}
