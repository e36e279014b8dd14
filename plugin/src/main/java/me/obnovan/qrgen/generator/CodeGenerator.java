/*
 * Encodes a code's URL as a QR matrix sized width by height and writes it as a PNG file to the
 * code's path. The path has to be set before this is called.
 */
package me.obnovan.qrgen.generator;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import me.obnovan.qrgen.qr.QR;

public class CodeGenerator {
	
	public static void generateQRCodeImage(QR code, int width, int height) throws WriterException, IOException {
		
		Map<EncodeHintType, Object> hintMap = new HashMap<>();
		
		// Uses a quiet zone one module wide around the symbol.
		hintMap.put(EncodeHintType.MARGIN, 1); 
		
		BitMatrix bitMatrix = new QRCodeWriter().encode(code.getUrl(), BarcodeFormat.QR_CODE, width, height, hintMap);

		File f = new File(code.getPath());
		
		// Any missing parent folders are created, because the PNG writer would fail on a missing
		// folder.
		if(!f.getParentFile().exists()){
		    f.getParentFile().mkdirs();
		}
		
		Path path = FileSystems.getDefault().getPath(code.getPath());
		
	    MatrixToImageWriter.writeToPath(bitMatrix, "PNG", path);
	}
}
