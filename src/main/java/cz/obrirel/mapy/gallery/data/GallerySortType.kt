package cz.obrirel.mapy.gallery.data

/**
 * What type of sort should be applied onto the photo list.
 */
enum class GallerySortType(
	val apiEnum: Int
) {
	/**
	 * None specified.
	 */
	Default(0),
	/**
	 * Order the photo list by the date it was created.
	 */
	CreateDate(1),
	/**
	 * Order the photo list by the date it was taken.
	 */
	TakeDate(2),
	/**
	 * Order the photo list by the like count.
	 */
	LikeCount(3),
	/**
	 * Order the photo list by the view count.
	 */
	ViewCount(5)
}
