package cz.obrirel.mapy.share;

import cz.obrirel.mapy.share.url.SharedUrl;

/**
 * Interface for opening shared URLs.
 *
 */
public interface ISharedUrlOpener {

	/**
	 * Single entry point that receives a parsed SharedUrl to be opened.
	 */
	void openSharedUrl(SharedUrl url);
}
