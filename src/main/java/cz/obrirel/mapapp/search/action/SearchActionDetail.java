/*
 * Java-side detail action that carries a Poi; its type is always DETAIL and is never read from
 * native code.
 */
package cz.obrirel.mapapp.search.action;

import cz.obrirel.mapapp.poi.Poi;

public class SearchActionDetail extends ISearchAction{

    private final Poi mPoi;

    public SearchActionDetail(Poi poi) {
        mPoi = poi;
    }

    public Poi getPoi() {
        return mPoi;
    }

    @Override
    public int getType() {
        return SearchActionType.DETAIL;
    }
}
