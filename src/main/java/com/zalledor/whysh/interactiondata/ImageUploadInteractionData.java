package com.zalledor.whysh.interactiondata;

import java.io.Serializable;

/**
 * Image sent along with a comment, under the key "upload_img" of CommentInteractionData.
 */
public class ImageUploadInteractionData implements Serializable {

	private static final long serialVersionUID = 1L;
}
