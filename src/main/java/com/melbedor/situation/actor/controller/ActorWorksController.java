package com.melbedor.situation.actor.controller;

public interface ActorWorksController {
  /**
   * 初始化参数
   * @param actorId 演员id
   */
  void init(String actorId);
  void loadData();
}
