/*
 * A RuleBasedCollator with Czech alphabet rules, created once and shared through getInstance().
 */
package cz.obrirel.mapy.utils;

import java.text.Collator;
import java.text.ParseException;
import java.text.RuleBasedCollator;

public class CzechCollator extends RuleBasedCollator {

    /**
     * In this syntax, '<' starts a new primary letter, ',' marks a case-only difference and ';' a
     * secondary one. So Ď sorts level with D, while Č sorts after every C word, and the
     * contraction CH sorts as its own letter after H.
     */
    private static String rules = "&' ' < A,a < Á,á < B,b < C,c < Č,č < D,d;Ď,ď < E,e < É,é < Ě,ě"
                + "< F,f < G,g < H,h < CH,Ch,cH,ch < I,i < Í,í < J,j < K,k < L,l < M,m < N,n < Ň,ň"
                + "< O,o < Ó,ó < P,p < Q,q < R,r < Ř,ř < S,s < Š,š < T,t < Ť,ť"
                + "< U,u < Ú,ú < Ů,ů < V,v < W,w < X,x < Y,y < Ý,ý < Z,z < Ž,ž";
    private static Collator sCzechCollator;


    private CzechCollator() throws ParseException {
        super(rules);
    }

    /**
     * Built lazily on first use. If the rules fail to parse, the default-locale Collator is cached
     * instead, and later calls return that. The cached Collator is shared by all callers, so
     * changing its strength affects everyone.
     */
    public static Collator getInstance() {
        if (sCzechCollator == null) {
            try {
                sCzechCollator = new CzechCollator();
            } catch (ParseException e) {
                sCzechCollator = Collator.getInstance();
            }
        }

        return sCzechCollator;
    }
}
