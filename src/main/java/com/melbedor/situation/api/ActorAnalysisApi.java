/*
 * Builds query maps for the actor works endpoints and sends each one as an asynchronous GET
 * through getAsync. Results reach the caller only through the given SearchCallback. The list and
 * analysis calls share the actor, works-type and sort parameters, and only the list call sends a
 * page index.
 */
package com.melbedor.situation.api;

import com.melbedor.monitor.api.BaseApi;
import com.melbedor.situation.domain.ActorAnalysisListBean;
import com.melbedor.situation.domain.ActorAnalysisTabBean;
import com.melbedor.situation.domain.ActorAnalysisWorksBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 艺人作品数据
 */
public class ActorAnalysisApi extends BaseApi {

    /**
     * 艺人作品列表
     *
     * @param actorId  艺人ID
     * @param listId   作品类型
     * @param sortId   作品排序
     * @param pageIndex      页码
     */
    public void listActorWorks(
            String actorId, int listId, int sortId, int pageIndex, SearchCallback<ActorAnalysisListBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("actorId", actorId);
        // listId goes out under the key worksType and sortId under sortType, so the argument names
        // differ from the server keys.
        param.put("worksType", listId);
        param.put("sortType", sortId);
        param.put("pageIndex", pageIndex);

        // Nothing is returned; the response arrives only through callback.
        getAsync(this, buildUrl("yuqing/actor/list_works"), param, callback);
    }

    /**
     * 艺人作品数据分析
     *
     * @param actorId  艺人ID
     * @param listId   作品类型
     * @param sortId   作品排序
     */
    public void analysisActorWorks(String actorId, int listId, int sortId, SearchCallback<ActorAnalysisWorksBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("actorId", actorId);
        // Same keys as listActorWorks, without pageIndex.
        param.put("worksType", listId);
        param.put("sortType", sortId);

        getAsync(this, buildUrl("yuqing/actor/analysis_works"), param, callback);
    }

    /**
     * 获取艺人作品tab
     *
     * @param actorId 艺人Id
     */
    public void listActorWorkCategories(String actorId, SearchCallback<ActorAnalysisTabBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the actor id is sent.
        params.put("actorId", actorId);
        getAsync(this, buildUrl("yuqing/actor/list_works_category"), params, callback);
    }
}
