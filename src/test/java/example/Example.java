/*
 * Each demo builds its input by hand, then prints what the library derives from it: a history
 * entry and its bytes, JSON text and a round-trip equality check, and four corner points.
 */
package example;

import app.headers.ChainSelector;
import app.headers.Transaction;
import bitcoin.codec.DefaultByteBufferPool;
import core.Format;
import ixmetor.libbitcoincash.Serializer;
import ixmetor.libbitcoincash.TxHistoryEntry;
import json.Json;
import json.JsonLiteral;
import json.JsonObject;
import json.JsonObjectSerializer;
import com.google.zxing.common.BitMatrix;
import qr.detect.FinderDetector;

import java.util.Arrays;
import java.util.HexFormat;
import java.util.Map;

/**
 * Reads a BCH transaction and prints its history entry, writes a JSON object and reads it back, and
 * finds the corners of a dark square.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        // Version 1, one input spending index 0 of txid 11…11 with script 51, one output of e803 =
        // 1000 to script 51, and lock time 0.
        String hex = "01000000" + "01" + "11".repeat(32) + "00000000" + "0151" + "ffffffff" + "01" + "e803000000000000" + "0151" + "00000000";
        Transaction tx = DefaultByteBufferPool.readTransaction(ChainSelector.BCH, new Serializer(HexFormat.of().parseHex(hex)));
        TxHistoryEntry entry = new TxHistoryEntry(ChainSelector.BCH, tx);
        System.out.println("History entry: " + entry);
        System.out.println("Serialized: " + HexFormat.of().formatHex(entry.serialize(Format.UNKNOWN).toByteArray()));

        // balance is a number literal, so it is written as 1000 without quotes, while wallet is
        // written as "main". Map.of gives no fixed member order, so the printed order may vary,
        // but equality after reading back does not depend on it.
        JsonObject object = new JsonObject(Map.of("wallet", new JsonLiteral("main", true), "balance", new JsonLiteral("1000", false)));
        String text = Json.encodeToString(JsonObjectSerializer.instance, object);
        System.out.println("JSON: " + text + ", read back equal: " + Json.decodeFromString(JsonObjectSerializer.instance, text).equals(object));

        BitMatrix image = new BitMatrix(60, 60);
        // Marks x and y from 20 through 39, a 20 by 20 dark square.
        for (int y = 20; y < 40; y++)
            for (int x = 20; x < 40; x++) image.set(x, y);
        System.out.println("Square corners: " + Arrays.toString(new FinderDetector(image).locateCorners()));
    }
}
