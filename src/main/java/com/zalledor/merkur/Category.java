/*
 * Holds a category whose six values are set once in the constructor and read back through plain
 * getters; it passes null, 6010, 0 and 0 to the BaseJsonItem constructor.
 */
package com.zalledor.merkur;

import com.melvitra.shared.json.base.BaseJsonItem;

public class Category extends BaseJsonItem {
	private static final long serialVersionUID = 1L;

	/**
	 * All fields are wrapper types, so each getter returns null whenever the constructor was given
	 * null for that value.
	 */
	private final Integer id;
	private final String title;
	private final Boolean unmixed;
	private final Integer minorder;
	private final Integer ranking;
	private final Boolean numberpretzel;

	public Category(Integer id, String title, Boolean unmixed, Integer minorder, Integer ranking, Boolean numberpretzel){
		super(null, 6010, 0, 0);
		this.id = id;
		this.title = title;
		this.unmixed = unmixed;
		this.minorder = minorder;
		this.ranking = ranking;
		this.numberpretzel = numberpretzel;
	}
	
	public Integer getId(){
		return id;
	}
	public String getTitle(){
		return title;
	}
	public Boolean getUnmixed(){
		return unmixed;
	}
	public Integer getMinorder(){
		return minorder;
	}
	public Integer getRanking(){
		return ranking;
	}
	public Boolean getNumberPretzel(){
		return numberpretzel;
	}
}
